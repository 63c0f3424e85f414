package mono.android;

/** The managed side's part, as the example and the tests play it: a handler for every entry of a wrapper's method table. */
public class ManagedSide {
	public interface Handler {
		void handle (String managedType, String getter, Object self, Object[] args);
	}

	public static void handleAll (Class<?> wrapper, String registeredType, Handler handler) throws ReflectiveOperationException
	{
		for (String line : ((String) wrapper.getField ("__md_methods").get (null)).split ("\n")) {
			String[] entry = line.split (":");
			String type = entry.length > 3 ? entry [3] : registeredType;
			Runtime.setHandler (entry [2], type, (self, args) -> handler.handle (type, entry [2], self, args));
		}
	}
}
