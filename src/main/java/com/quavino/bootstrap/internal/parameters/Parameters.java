/*
 * args4j target holding the parsed command line: -libs directories and -mainclass are required,
 * -classes paths are optional, and every bare argument is collected for the launched main.
 */
package com.quavino.bootstrap.internal.parameters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class Parameters {

	@Option(name="-libs", required=true)
	private final List<File> libs = new ArrayList<File>();

	@Option(name="-classes", required=false)
	private final List<String> classes = new ArrayList<String>();

	@Option(name="-mainclass", required=true)
	private String mainclass;

	@Argument()
	private final List<String> arguments = new ArrayList<String>();

	public List<File> getLibs() {
		return libs;
	}

	public List<String> getClasses() {
		return classes;
	}

	public String getMainclass() {
		return mainclass;
	}

	public String[] getArguments() {
		// Returns a new array on each call, whose runtime class String[] is what the main lookup
		// depends on.
		return arguments.toArray(new String[0]);
	}

}
