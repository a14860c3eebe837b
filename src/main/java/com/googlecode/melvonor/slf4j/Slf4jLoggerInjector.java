/*
 * Supplies SLF4J loggers to the base injector: createLogger returns LoggerFactory's logger named
 * after the class it is given.
 */
package com.googlecode.melvonor.slf4j;

import com.googlecode.melvonor.core.AbstractLoggerInjector;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Slf4jLoggerInjector extends AbstractLoggerInjector<Logger> {

	public Slf4jLoggerInjector(Field field) {
		super(field);
	}

	@Override
	protected Logger createLogger(Class<?> klass) {
		return LoggerFactory.getLogger(klass);
	}

}
