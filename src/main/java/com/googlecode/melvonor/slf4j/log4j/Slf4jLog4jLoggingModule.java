/*
 * Hands the caller's Guice type matcher and the Slf4jLog4jLoggerInjector class to the base logging
 * module, typed to SLF4J Logger.
 */
package com.googlecode.melvonor.slf4j.log4j;

import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matcher;
import com.googlecode.melvonor.core.AbstractLoggingModule;

import org.slf4j.Logger;

public final class Slf4jLog4jLoggingModule extends AbstractLoggingModule<Logger> {

	public Slf4jLog4jLoggingModule(Matcher<? super TypeLiteral<?>> matcher) {
		super(matcher, Slf4jLog4jLoggerInjector.class);
	}

}
