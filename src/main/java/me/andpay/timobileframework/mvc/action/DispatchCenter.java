/*
 * Turns a submitted request into a call of an action method on a worker thread and brings the
 * results back to the main thread. dispatch snapshots the request and wraps its handler in a
 * proxy; process, on the executor, gets the action instance through getAction, picks the method
 * with actionMethod, invokes it, and posts afterRequest or processThrowable. Action classes are
 * found once, on first use, by scanning the app's class files for the ActionMapping descriptor;
 * instances are cached per class and shared by later requests.
 */
package me.andpay.timobileframework.mvc.action;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import me.andpay.timobileframework.bugsense.ThrowableInfo;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.AfterProcessHandler;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.util.LogUtil;

/**
 * Runs submitted requests: finds the {@link ActionMapping} class of the domain among the app's
 * classes, takes its one shared instance from the injector, and calls the named method (or, when
 * none is named, the class's only one) with an {@link ActionRequest} on a worker thread. The
 * handler's callbacks, and an {@link AfterProcessHandler}'s afterRequest or processThrowable, run
 * on the main thread.
 */
@Singleton
public class DispatchCenter {

	private static final String TAG = DispatchCenter.class.getName();

	/**
	 * The type descriptor form ("L", the slashed class name, ";") in which an annotation's type
	 * appears in a class file, so a plain text search of the bytes finds candidate classes.
	 */
	private static final String MAPPING_DESCRIPTOR = "L" + ActionMapping.class.getName().replace('.', '/') + ";";

	@Inject
	private Injector injector;

	@Inject
	private Application application;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Replaceable through setExecutor; the default pool makes threads as needed, so requests run
	 * in parallel and may finish out of order.
	 */
	private Executor executor = Executors.newCachedThreadPool();

	/**
	 * Null until the first getAction fills it under the object's lock; if two classes map the same
	 * domain, the one read later replaces the earlier.
	 */
	private Map<String, Class<?>> actionClasses;

	/**
	 * One instance per action class, made by the injector on first request and shared by every
	 * later request, including requests running at the same time.
	 */
	private final Map<Class<?>, Object> actions = new HashMap<Class<?>, Object>();

	public void setExecutor(Executor executor) {
		this.executor = executor;
	}

	public void dispatch(final AndroidEventRequest request) {
		final Object handler = request.getHandler();
		// The submit data is copied on the caller's thread, so the worker sees the values as they
		// were at submit; the action gets the proxied handler, while process gets the raw one and
		// posts afterRequest itself.
		final ActionRequest actionRequest = new ActionRequest(request.getDomain(), request.getAction(),
				new HashMap<String, Object>(request.getSubmitData()), onMainThread(handler), request.getContextProvider());
		executor.execute(new Runnable() {
			@Override
			public void run() {
				process(actionRequest, handler);
			}
		});
	}

	private void process(ActionRequest actionRequest, Object handler) {
		try {
			Object action = getAction(actionRequest.getDomain());
			Method method = actionMethod(action.getClass(), actionRequest.getAction());
			// The cast requires action methods to return a ModelAndView or null; a null result
			// still reaches afterRequest as null.
			final ModelAndView modelAndView = (ModelAndView) method.invoke(action, actionRequest);
			if (handler instanceof AfterProcessHandler) {
				final AfterProcessHandler afterProcessHandler = (AfterProcessHandler) handler;
				runOnMain(new Runnable() {
					@Override
					public void run() {
						afterProcessHandler.afterRequest(modelAndView);
					}
				});
			}
		} catch (Throwable t) {
			// Reflection wraps what the action threw in InvocationTargetException; unwrapping
			// reports the action's own exception, while failures before the call, such as an
			// unmapped domain or a missing method, are reported as they are.
			final Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
			LogUtil.e(TAG, "action " + actionRequest.getDomain() + " " + actionRequest.getAction() + " failed", cause);
			ExceptionCollectorManager.getInstance().collectException(cause, actionRequest);
			if (handler instanceof AfterProcessHandler) {
				final AfterProcessHandler afterProcessHandler = (AfterProcessHandler) handler;
				runOnMain(new Runnable() {
					@Override
					public void run() {
						afterProcessHandler.processThrowable(new ThrowableInfo(cause));
					}
				});
			}
		}
	}

	/**
	 * The action method of that name; a request that names none runs the class's only action method.
	 */
	private static Method actionMethod(Class<?> type, String name) throws NoSuchMethodException {
		// getMethod finds only public methods, inherited ones included, with exactly one
		// ActionRequest parameter.
		if (name != null) {
			return type.getMethod(name, ActionRequest.class);
		}
		Method only = null;
		// For example, a class with public login(ActionRequest) and logout(ActionRequest) throws
		// here when the request names no action.
		for (Method method : type.getMethods()) {
			if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { ActionRequest.class })) {
				if (only != null) {
					throw new NoSuchMethodException(type.getName() + " has several action methods; the request names none");
				}
				only = method;
			}
		}
		if (only == null) {
			throw new NoSuchMethodException(type.getName() + " has no action method");
		}
		return only;
	}

	/**
	 * Synchronized so the scan runs once and two threads never make two instances of one class.
	 */
	private synchronized Object getAction(String domain) {
		if (actionClasses == null) {
			actionClasses = findActionClasses();
		}
		Class<?> actionClass = actionClasses.get(domain);
		if (actionClass == null) {
			throw new IllegalArgumentException("no action mapped to " + domain);
		}
		Object action = actions.get(actionClass);
		if (action == null) {
			action = injector.getInstance(actionClass);
			actions.put(actionClass, action);
		}
		return action;
	}

	/**
	 * Proxies the handler's interfaces so that each void call is posted to the main thread.
	 */
	private Object onMainThread(final Object handler) {
		if (handler == null) {
			return null;
		}
		Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
		// Walks the class chain so interfaces of superclasses are proxied too; the set drops
		// duplicates. A handler with no interface is passed as it is, and its calls run on the
		// worker thread.
		for (Class<?> type = handler.getClass(); type != null; type = type.getSuperclass()) {
			Collections.addAll(interfaces, type.getInterfaces());
		}
		if (interfaces.isEmpty()) {
			return handler;
		}
		return Proxy.newProxyInstance(handler.getClass().getClassLoader(), interfaces.toArray(new Class<?>[interfaces.size()]),
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
						// A call that returns a value can't wait for the main thread, so it runs
						// at once on the calling thread and rethrows the handler's own exception.
						if (method.getReturnType() != void.class) {
							try {
								return method.invoke(handler, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						// Void calls are posted and return at once, so the action never waits for
						// the handler and the handler's exceptions surface on the main thread, not
						// in the action.
						runOnMain(new Runnable() {
							@Override
							public void run() {
								try {
									method.invoke(handler, args);
								} catch (InvocationTargetException e) {
									throw rethrow(e.getCause());
								} catch (IllegalAccessException e) {
									throw new IllegalStateException(e);
								}
							}
						});
						return null;
					}
				});
	}

	/**
	 * Errors are thrown as they are; checked exceptions are wrapped, since Runnable.run can't
	 * throw them.
	 */
	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof Error) {
			throw (Error) t;
		}
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	private void runOnMain(Runnable runnable) {
		// On the main thread already, the runnable runs at once rather than after the current
		// message.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			mainHandler.post(runnable);
		}
	}

	/**
	 * Reads the app's classes from the class path (folders and jars), or from the installed package's
	 * dex file, and keeps those that carry {@link ActionMapping}.
	 */
	private Map<String, Class<?>> findActionClasses() {
		ClassLoader loader = getClass().getClassLoader();
		String packagePath = application.getPackageName().replace('.', '/');
		List<String> classNames = new ArrayList<String>();
		try {
			// Each class-path root holding the package folder is scanned; when none yields a
			// class, the installed dex file is read instead.
			Enumeration<URL> roots = loader.getResources(packagePath);
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol())) {
					File folder = new File(URLDecoder.decode(root.getPath(), "UTF-8"));
					scanFolder(folder, packagePath, classNames);
				} else if ("jar".equals(root.getProtocol())) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						JarEntry entry = entries.nextElement();
						// The text test can also match a class that only refers to ActionMapping,
						// so the annotation is checked again after loading.
						if (entry.getName().startsWith(packagePath) && entry.getName().endsWith(".class")
								&& carriesMapping(jar.getInputStream(entry))) {
							classNames.add(entry.getName());
						}
					}
				}
			}
			// Dex entries aren't tested for the descriptor, so every class under the package
			// prefix gets loaded below.
			if (classNames.isEmpty()) {
				addDexClasses(packagePath, classNames);
			}
		} catch (IOException e) {
			throw new IllegalStateException("can't read the app's classes", e);
		}

		Map<String, Class<?>> found = new HashMap<String, Class<?>>();
		for (String className : classNames) {
			try {
				// Turns the path form, e.g. a/b/C.class, into a.b.C; initialize false loads the
				// class without running its static initializers.
				Class<?> type = Class.forName(className.replace(".class", "").replace('/', '.'), false, loader);
				ActionMapping mapping = type.getAnnotation(ActionMapping.class);
				if (mapping != null) {
					found.put(mapping.domain(), type);
				}
			} catch (ClassNotFoundException e) {
				LogUtil.w(TAG, "can't load " + className);
			}
		}
		return found;
	}

	private void scanFolder(File folder, String path, List<String> classNames) throws IOException {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Keeps the path relative to the class-path root, so it later turns into the class's
			// binary name.
			String name = path + "/" + file.getName();
			if (file.isDirectory()) {
				scanFolder(file, name, classNames);
			} else if (name.endsWith(".class") && carriesMapping(new java.io.FileInputStream(file))) {
				classNames.add(name);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void addDexClasses(String packagePath, List<String> classNames) throws IOException {
		dalvik.system.DexFile dex = new dalvik.system.DexFile(application.getPackageCodePath());
		try {
			String prefix = packagePath.replace('/', '.');
			for (Enumeration<String> entries = dex.entries(); entries.hasMoreElements();) {
				String name = entries.nextElement();
				if (name.startsWith(prefix)) {
					classNames.add(name.replace('.', '/') + ".class");
				}
			}
		} finally {
			dex.close();
		}
	}

	private static boolean carriesMapping(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			// ISO-8859-1 maps each byte to one char, so the descriptor's ASCII bytes are found in
			// binary data without decoding errors.
			return new String(bytes.toByteArray(), "ISO-8859-1").contains(MAPPING_DESCRIPTOR);
		} finally {
			in.close();
		}
	}
}
