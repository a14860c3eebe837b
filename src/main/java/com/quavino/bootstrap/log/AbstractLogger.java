/*
 * Base for the event-logger classes: gives subclasses an SLF4J logger named after their context
 * class.
 */
package com.quavino.bootstrap.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractLogger {

	protected transient Logger log;

	protected AbstractLogger(Class<?> contextClass) {
		this.log = LoggerFactory.getLogger(contextClass);
	}

}
