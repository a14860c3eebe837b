/*
 * Hands the caller's Guice type matcher and the Slf4jLoggerInjector class to the base logging
 * module, typed to SLF4J Logger.
 */
package com.googlecode.melvonor.slf4j;

import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matcher;
import com.googlecode.melvonor.core.AbstractLoggingModule;

import org.slf4j.Logger;

public final class Slf4jLoggingModule extends AbstractLoggingModule<Logger> {

	public Slf4jLoggingModule(Matcher<? super TypeLiteral<?>> matcher) {
		super(matcher, Slf4jLoggerInjector.class);
	}

}
