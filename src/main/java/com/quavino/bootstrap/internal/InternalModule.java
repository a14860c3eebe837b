package com.quavino.bootstrap.internal;

import com.quavino.bootstrap.internal.parameters.ParametersModule;
import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

/**
 * Binds the logger factories; the handlers are made from their constructors.
 */
public class InternalModule extends AbstractModule {

	@Override
	protected void configure() {
		// Binds this package's LoggerFactory; ParametersModule binds the same-named one of the
		// parameters package.
		install(new FactoryModuleBuilder().build(LoggerFactory.class));
		install(new ParametersModule());
	}

}
