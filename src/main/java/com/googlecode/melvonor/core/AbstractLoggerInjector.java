package com.googlecode.melvonor.core;

import com.google.inject.MembersInjector;

import java.lang.reflect.Field;

/**
 * Sets one logger, made once for its field, into each injected instance.
 */
public abstract class AbstractLoggerInjector<L> implements MembersInjector<Object> {

	private final Field field;

	private final L logger;

	protected AbstractLoggerInjector(Field field) {
		this.field = field;
		// Made once here, so every instance injected through this field receives the same logger
		// object.
		this.logger = createLogger(field.getDeclaringClass());
		// Lets set() write private and package-private fields.
		field.setAccessible(true);
	}

	/**
	 * Creates the logger for the class that declares the field.
	 */
	protected abstract L createLogger(Class<?> klass);

	@Override
	public void injectMembers(Object instance) {
		try {
			field.set(instance, logger);
		} catch (IllegalAccessException e) {
			// injectMembers cannot throw checked exceptions.
			throw new IllegalStateException(e);
		}
	}

}
