// Stand-in for the Mono for Android runtime's TypeManager (not served): there is no managed peer to create here,
// so Activate records the managed type that each Java instance was activated with.
package mono.android;

public class TypeManager {
	/** Each activated instance, by identity, with the managed types it was activated with, in order. */
	public static final java.util.Map<Object, java.util.List<String>> activations = java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());

	/**
	 * Ignores sig and parameterList, which Xamarin.Android uses to pick the managed constructor it
	 * runs.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		activations.computeIfAbsent (instance, k -> new java.util.ArrayList<> ()).add (typeName);
	}
}
