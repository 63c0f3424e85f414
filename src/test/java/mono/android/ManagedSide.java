/*
 * Plays the managed side. handleAll reads a wrapper's static __md_methods table and puts one
 * handler into Runtime for each entry, keyed by its getter and declaring type. record builds on
 * this to collect each call as a flat list, which call () can rebuild for assertEquals.
 */
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The managed side's part, as the example and the tests play it: a handler for every entry of a wrapper's method table. */
public class ManagedSide {
	public interface Handler {
		void handle (String managedType, String getter, Object self, Object[] args);
	}

	public static void handleAll (Class<?> wrapper, String registeredType, Handler handler) throws ReflectiveOperationException
	{
		for (String line : ((String) wrapper.getField ("__md_methods").get (null)).split ("\n")) {
			String[] entry = line.split (":");
			// Entry 3 is the declaring managed type. Without it, registeredType is used, just as
			// Runtime.register falls back to its managedType, so both sides build the same key.
			String type = entry.length > 3 ? entry [3] : registeredType;
			Runtime.setHandler (entry [2], type, (self, args) -> handler.handle (type, entry [2], self, args));
		}
	}

	/** The calls that reach a wrapper's handlers from now on, each as call () writes it. */
	public static List<List<Object>> record (Class<?> wrapper, String registeredType) throws ReflectiveOperationException
	{
		List<List<Object>> calls = new ArrayList<> ();
		handleAll (wrapper, registeredType, (type, getter, self, args) -> calls.add (call (type, getter, self, args)));
		return calls;
	}

	public static List<Object> call (String managedType, String getter, Object self, Object... args)
	{
		List<Object> call = new ArrayList<> (Arrays.asList (managedType, getter, self));
		call.addAll (Arrays.asList (args));
		return call;
	}
}
