/*
 * Assisted-inject factory for this package's Logger, built per context class; the Logger reports
 * the raw command line at debug level.
 */
package com.quavino.bootstrap.internal.parameters;

import com.quavino.bootstrap.log.AbstractLogger;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

interface LoggerFactory {

	Logger create(@Assisted Class<?> contextClass);

	static class Logger extends AbstractLogger {

        @Inject
        Logger(@Assisted Class<?> contextClass) {
                super(contextClass);
        }

		public void parseArguments(String[] args) {
			// The cast makes SLF4J treat the array as one argument instead of spreading it as
			// varargs.
			log.debug("Parse the command line arguments {}.", (Object) args);
		}

	}
}
