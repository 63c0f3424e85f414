// Stand-in for the Mono for Android runtime's Runtime (not served). register does the host's work: it binds each
// native method of a method table with JNI RegisterNatives (runtime.c, built into the class path) and hands every
// call, with the Java instance and its arguments, to the managed handler put in for that entry. The managed side
// is not in this project: the only handlers are those that the example and the tests put in.
package mono.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public class Runtime {
	/** "handler getter:declaring managed type" -> the managed handler, given the Java instance and the arguments. */
	private static final Map<String, BiConsumer<Object, Object[]>> handlers = new ConcurrentHashMap<> ();
	/** "class.n_name" and the JNI signature of each bound native method -> "handler getter:declaring managed type". */
	private static final Map<String, String> entries = new ConcurrentHashMap<> ();

	static {
		// A JVM ties a native library to one class loader, so each loader of this class loads a copy of its own.
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("/libmonoruntime.so")) {
			java.io.File copy = java.io.File.createTempFile ("monoruntime", ".so");
			copy.deleteOnExit ();
			java.nio.file.Files.copy (in, copy.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.getPath ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/**
	 * Not part of the Xamarin.Android Runtime. Here handlers are put in from Java, while the real
	 * runtime gets them from the managed assembly named by register's types.
	 */
	public static void setHandler (String getter, String declaringType, BiConsumer<Object, Object[]> handler)
	{
		handlers.put (getter + ":" + declaringType, handler);
	}

	/** Each line of methods is n_name:JNI signature:handler getter[:declaring managed type, else managedType]. */
	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] entry = line.split (":");
			// The argument types with every object type written as L: "", "I", "II", "L", "LL" or "LI".
			String shape = entry [1].substring (1, entry [1].indexOf (')')).replaceAll ("L[^;]*;", "L");
			bind (javaClass, entry [0], entry [1], shape);
			entries.put (javaClass.getName () + "." + entry [0] + entry [1], entry [2] + ":" + (entry.length > 3 ? entry [3] : managedType));
		}
	}

	private static native void bind (Class<?> javaClass, String name, String signature, String shape);

	/** Called by runtime.c from the bound native method that is running, with its arguments boxed. */
	private static void call (Object self, Object[] args)
	{
		StackWalker.StackFrame method = StackWalker.getInstance ().walk (frames -> frames.filter (StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		String entry = method.getClassName () + "." + method.getMethodName () + method.getDescriptor ();
		String handler = entries.get (entry);
		BiConsumer<Object, Object[]> managed = handlers.get (handler);
		if (managed == null)
			throw new IllegalStateException ("no managed handler for " + entry + " (" + handler + ")");
		managed.accept (self, args);
	}
}
