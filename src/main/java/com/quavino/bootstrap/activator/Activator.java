/*
 * Creates a Guice injector from the given modules, takes a BootstrapHandler from it and runs that
 * handler; if start fails, the handler logs the exception before it is rethrown unchanged to the
 * caller.
 */
package com.quavino.bootstrap.activator;

import com.quavino.bootstrap.internal.BootstrapHandler;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

public class Activator {

	private final Injector injector;

	private final BootstrapHandler handler;

	public Activator(Module... modules) {
		this.injector = Guice.createInjector(modules);
		this.handler = injector.getInstance(BootstrapHandler.class);
	}

	public void doMain(String[] args) throws Exception {
		try {
			handler.start(args);
		} catch (Exception e) {
			handler.error(e);
			throw e;
		}
	}

}
