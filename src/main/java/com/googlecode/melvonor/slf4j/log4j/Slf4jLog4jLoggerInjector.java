package com.googlecode.melvonor.slf4j.log4j;

import com.googlecode.melvonor.core.AbstractLoggerInjector;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.reload4j.Reload4jLoggerFactory;

/**
 * Creates one Log4j-backed SLF4J logger per injected field, named after the given class.
 */
public final class Slf4jLog4jLoggerInjector extends AbstractLoggerInjector<Logger> {

	/**
	 * One factory is shared by every injector of this type.
	 */
	private static final Reload4jLoggerFactory FACTORY = new Reload4jLoggerFactory();

	/**
	 * AbstractLoggingModule finds this public Field constructor reflectively.
	 */
	public Slf4jLog4jLoggerInjector(Field field) {
		super(field);
	}

	@Override
	protected Logger createLogger(Class<?> klass) {
		return FACTORY.getLogger(klass.getName());
	}

}
