/*
 * Entry point: builds an Activator from the Modules wiring and runs it with the raw command-line
 * arguments.
 */
package com.quavino.bootstrap;

import com.quavino.bootstrap.activator.Activator;
import com.quavino.bootstrap.activator.Modules;

public class Start {

	public static void main(String[] args) throws Exception {
		final Modules modules = new Modules();
		final Activator activator = new Activator(modules);
		activator.doMain(args);
	}
	
}
