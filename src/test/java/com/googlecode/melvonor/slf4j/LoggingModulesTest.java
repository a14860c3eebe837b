/*
 * Checks how the logging modules fill logger fields through Guice. The matcher limits which types
 * are filled, and an inherited field gets a logger named after the class that declares it. The
 * Log4j-backed module sends messages into a Log4j appender.
 */
package com.googlecode.melvonor.slf4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matchers;
import com.googlecode.melvonor.slf4j.log4j.Slf4jLog4jLoggingModule;

import java.io.StringWriter;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

class LoggingModulesTest {

	static class Base {
		Logger baseLog;
	}

	static class Child extends Base {
		static Logger shared;
		Logger log;
	}

	static class Other {
		Logger log;
	}

	@Test
	void fillsInstanceLoggerFieldsOfMatchedTypesOnly() {
		final Injector injector = Guice.createInjector(
				new Slf4jLoggingModule(Matchers.only(TypeLiteral.get(Child.class))));
		final Child child = injector.getInstance(Child.class);
		assertEquals(Child.class.getName(), child.log.getName());
		// Base declares baseLog, so that logger is named after Base even though Child is the
		// injected type.
		assertEquals(Base.class.getName(), child.baseLog.getName());
		// Static logger fields are never set, even on a matched type.
		assertNull(Child.shared);
		// Matchers.only accepts Child alone, so Other's field stays null.
		assertNull(injector.getInstance(Other.class).log);
	}

	@Test
	void log4jModuleLogsThroughLog4j() {
		final StringWriter out = new StringWriter();
		// The appender is attached to the Log4j logger with Other's name, which is the name the
		// injected logger gets.
		org.apache.log4j.Logger.getLogger(Other.class).addAppender(new WriterAppender(new SimpleLayout(), out));
		Guice.createInjector(new Slf4jLog4jLoggingModule(Matchers.any()))
				.getInstance(Other.class).log.warn("through log4j");
		assertTrue(out.toString().contains("WARN - through log4j"), out.toString());
	}

}
