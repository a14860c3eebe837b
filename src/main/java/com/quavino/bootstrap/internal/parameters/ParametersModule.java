package com.quavino.bootstrap.internal.parameters;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

/**
 * Binds the package-private logger factory of this package.
 */
public class ParametersModule extends AbstractModule {

	@Override
	protected void configure() {
		// Only code in this package can name its LoggerFactory, so this module binds it.
		install(new FactoryModuleBuilder().build(LoggerFactory.class));
	}

}
