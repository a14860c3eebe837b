/*
 * Runs the bootstrap end to end. A small App class is compiled into a temporary classes directory
 * and started through Start.main with library options. The test then checks the URLs of the
 * context class loader and the arguments App received. A second test expects a CmdLineException to
 * reach the caller when no main class is given.
 */
package com.quavino.bootstrap;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quavino.bootstrap.activator.Activator;
import com.quavino.bootstrap.activator.Modules;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.kohsuke.args4j.CmdLineException;

class StartTest {

	@TempDir
	Path dir;

	@Test
	void launchesMainWithArgumentsOverClassesThenEachLibOnce() throws Exception {
		final Path classes = Files.createDirectories(dir.resolve("classes"));
		final Path libs = Files.createDirectories(dir.resolve("libs"));
		final File a = Files.createFile(libs.resolve("a.jar")).toFile();
		final File b = Files.createDirectories(libs.resolve("b")).toFile();
		final Path notDir = Files.createFile(dir.resolve("plain.txt"));
		// App returns its arguments through the system properties, which code in any class loader
		// can reach.
		final Path source = Files.writeString(dir.resolve("App.java"), "public class App {"
				+ " public static void main(String[] args) { System.getProperties().put(\"app.args\", args); } }");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-d", classes.toString(), source.toString()));

		final ClassLoader before = Thread.currentThread().getContextClassLoader();
		try {
			// The second -libs names a plain file, and the URL count below expects it to add
			// nothing. Arguments after the options go to App unchanged, so "y z" stays one
			// argument.
			Start.main(new String[] {"-libs", libs.toString(), "-libs", notDir.toString(),
					"-classes", classes.toString(), "-mainclass", "App", "x", "y z"});
			final URL[] urls = ((URLClassLoader) Thread.currentThread().getContextClassLoader()).getURLs();
			assertEquals(classes.toUri().toURL(), urls[0]);
			// The two library entries are compared as a set because directory listing order is not
			// fixed.
			assertEquals(Set.of(a.toURI().toURL(), b.toURI().toURL()), Set.of(urls[1], urls[2]));
			assertEquals(3, urls.length);
			assertArrayEquals(new String[] {"x", "y z"}, (String[]) System.getProperties().remove("app.args"));
		} finally {
			// Start.main replaces the context class loader, so it is put back for later tests.
			Thread.currentThread().setContextClassLoader(before);
		}
	}

	@Test
	void missingMainclassIsRethrown() {
		assertThrows(CmdLineException.class, () -> new Activator(new Modules())
				.doMain(new String[] {"-libs", dir.toString()}));
	}

}
