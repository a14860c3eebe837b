/*
 * Launches another program in its own class loader built from command-line options. start parses
 * the arguments and turns each -classes path, then every entry directly inside each -libs
 * directory, into URLs. It builds a URLClassLoader over those URLs, finds the public main taking
 * String[] on the named class, and calls it with the leftover arguments. Parameters is read from
 * ParametersHandler, so parse must run first.
 */
package com.quavino.bootstrap.internal;

import com.quavino.bootstrap.internal.parameters.Parameters;
import com.quavino.bootstrap.internal.parameters.ParametersHandler;
import com.google.inject.Inject;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BootstrapHandler {

	private final LoggerFactory.Logger log;

	private final ParametersHandler parametersHandler;

	@Inject
	BootstrapHandler(LoggerFactory loggerFactory, ParametersHandler parametersHandler) {
		this.log = loggerFactory.create(BootstrapHandler.class);
		this.parametersHandler = parametersHandler;
	}

	public void start(String[] args) throws Exception {
		// Fills the handler's Parameters; a missing required option throws CmdLineException before
		// any loader is built.
		parametersHandler.parse(args);

		final Parameters parameters = parametersHandler.getParameters();

		// Class paths are added before library entries, so the loader searches them first.
		final List<URL> urls = createClassUrls(parameters);

		final ClassLoader classloader = createClassLoader(urls);

		final Method mainMethod = findMainMethod(classloader, parameters);

		invokeMain(classloader, mainMethod, parameters);
	}

	private void invokeMain(ClassLoader classloader, Method mainMethod, Parameters parameters) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		Thread.currentThread().setContextClassLoader(classloader);

		final Object appargs = parameters.getArguments();
		log.invokeMain(mainMethod, appargs);
		// The null target works only for a static main; appargs is declared Object, so the
		// String[] is passed as the single parameter rather than spread as varargs.
		mainMethod.invoke(null, appargs);
	}

	private List<URL> createClassUrls(Parameters parameters) throws MalformedURLException {		
		final List<URL> urls = new ArrayList<URL>();
		urls.addAll(getAllClasses(parameters));
		urls.addAll(getAllLibs(parameters));
		
		return urls;
	}

	private ClassLoader createClassLoader(List<URL> urls) {
		// Parent of the system class loader, so the application does not see the bootstrap's own classpath.
		return new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
	}

	private Method findMainMethod(ClassLoader classloader, Parameters parameters) throws ClassNotFoundException, NoSuchMethodException {
		final Class<?> mainClass = classloader.loadClass(parameters.getMainclass());
		final Object arguments = parameters.getArguments();
		// getArguments always returns a String array, so this looks up main(String[]); only public
		// methods are found.
		return mainClass.getMethod("main", arguments.getClass());
	}

	private Collection<? extends URL> getAllLibs(Parameters parameters) throws MalformedURLException {
		Collection<URL> urls = new ArrayList<URL>();
		for (File lib : parameters.getLibs()) {
			// listFiles gives null when lib is not a readable directory, so that entry is skipped;
			// subdirectories become URLs themselves and their contents are not walked.
			final File[] listFiles = lib.listFiles();
			if (listFiles != null) {
				for (File f: listFiles) {
					urls = addUrl(f, urls);
				}
			}
		}
		return urls;
	}
	
	private Collection<URL> addUrl(File file, Collection<URL> collection) throws MalformedURLException {
		final URL url = file.toURI().toURL();
		log.addUrl(url);
		collection.add(url);
		return collection;
	}

	private Collection<? extends URL> getAllClasses(Parameters parameters) throws MalformedURLException {
		Collection<URL> urls = new ArrayList<URL>();
		for (String path: parameters.getClasses()) {
			urls = addUrl(path, urls);
		}
		return urls;
	}

	/**
	 * toURI resolves relative paths against the working directory.
	 */
	private Collection<URL> addUrl(String path, Collection<URL> collection) throws MalformedURLException {
		return addUrl(new File(path), collection);
	}

	public void error(Exception e) {
		log.exceptionThrown(e);
	}

}
