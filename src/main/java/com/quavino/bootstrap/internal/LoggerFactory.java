/*
 * Guice assisted-inject factory whose create builds a Logger for the given context class; the
 * Logger reports added URLs and main invocation at debug level, and failures at error level.
 */
package com.quavino.bootstrap.internal;

import com.quavino.bootstrap.log.AbstractLogger;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

import java.lang.reflect.Method;
import java.net.URL;

interface LoggerFactory {

	Logger create(@Assisted Class<?> contextClass);

	static class Logger extends AbstractLogger {

        @Inject
        Logger(@Assisted Class<?> contextClass) {
                super(contextClass);
        }

		public void addUrl(URL url) {
			log.debug("Add the URL {} to the list of classes.", url);
		}

		public void invokeMain(Method mainMethod,
				Object appargs) {
			log.debug("Invoke main method {} with arguments {}.", mainMethod, appargs);
		}

		public void exceptionThrown(Exception e) {
			// Passing the exception as the last argument makes SLF4J log its stack trace.
			log.error("Exception was thrown, exit.", e);
		}

	}

}
