/*
 * Top-level Guice module whose configure step only installs InternalModule.
 */
package com.quavino.bootstrap.activator;

import com.quavino.bootstrap.internal.InternalModule;
import com.google.inject.AbstractModule;

public class Modules extends AbstractModule {

	@Override
	protected void configure() {
		install(new InternalModule());		
	}

}
