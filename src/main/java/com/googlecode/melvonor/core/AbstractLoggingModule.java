/*
 * For every type the matcher accepts, fills each non-static field whose declared type is exactly
 * L, whether the type itself or any superclass declares it. configure reads L from the subclass's
 * generic superclass, so the concrete module must extend this class directly with a concrete type
 * argument. The type listener walks the class hierarchy and passes each matching field to
 * register, which builds one injector per field.
 */
package com.googlecode.melvonor.core;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matcher;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;

/**
 * Registers a logger injector for each logger field of the matched types.
 */
public abstract class AbstractLoggingModule<L> extends AbstractModule {

	private final Matcher<? super TypeLiteral<?>> matcher;

	private final Class<? extends AbstractLoggerInjector<L>> injectorClass;

	protected AbstractLoggingModule(Matcher<? super TypeLiteral<?>> matcher,
			Class<? extends AbstractLoggerInjector<L>> injectorClass) {
		this.matcher = matcher;
		this.injectorClass = injectorClass;
	}

	@Override
	protected void configure() {
		// The logger type is the type argument L of the subclass.
		final Class<?> loggerClass = (Class<?>) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		bindListener(matcher, new TypeListener() {
			@Override
			public <I> void hear(TypeLiteral<I> type, TypeEncounter<I> encounter) {
				for (Class<?> c = type.getRawType(); c != null; c = c.getSuperclass()) {
					for (Field field : c.getDeclaredFields()) {
						// Types must be equal, so a field typed as a supertype or subtype of L is
						// skipped; static fields are skipped too.
						if (field.getType() == loggerClass && !Modifier.isStatic(field.getModifiers())) {
							register(field, encounter);
						}
					}
				}
			}
		});
	}

	private void register(Field field, TypeEncounter<?> encounter) {
		try {
			// The injector class needs a public constructor taking exactly one Field. A missing
			// constructor, or one that throws, becomes a Guice configuration error instead of an
			// exception here.
			encounter.register(injectorClass.getConstructor(Field.class).newInstance(field));
		} catch (ReflectiveOperationException e) {
			encounter.addError(e);
		}
	}

}
