/*
 * Parses the command line into the injected Parameters with args4j; getParameters returns that
 * same object, so it holds values only after parse has run.
 */
package com.quavino.bootstrap.internal.parameters;

import com.google.inject.Inject;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;

public class ParametersHandler {

	private final LoggerFactory.Logger log;

	private final Parameters parameters;

	@Inject
	ParametersHandler(LoggerFactory loggerFactory,
			Parameters parameters) {
		this.log = loggerFactory.create(ParametersHandler.class);
		this.parameters = parameters;
	}

	public void parse(String[] args) throws CmdLineException {		
		log.parseArguments(args);
		final CmdLineParser parser = new CmdLineParser(parameters);
		// Throws CmdLineException on unknown options or missing required ones.
		parser.parseArgument(args);
	}

	public Parameters getParameters() {
		return parameters;
	}
	
}
