/*
 * Checks the IGCUserPeer side of each wrapper. Constructing exactly a wrapper records one
 * activation with its managed type, while a subclass records none. monodroidAddReference keeps its
 * object reachable, duplicates included, until monodroidClearReferences lets it go.
 */
package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.ref.WeakReference;
import java.util.List;
import mono.io.agora.rtm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import syvedor.BackgroundMediaPlayer;
import syvedor.MediaPlayer;

@RunWith (RobolectricTestRunner.class)
public class PeersTest {
	static List<IGCUserPeer> peers ()
	{
		// Fresh instances on every call, in the same order as the expected types in the first
		// test.
		return List.of (new RtmCallEventListenerImplementor (), new RtmChannelListenerImplementor (), new RtmClientListenerImplementor (),
				new BackgroundMediaPlayer (), new MediaPlayer ());
	}

	@Test
	public void exactInstancesAreActivatedOnceWithTheirManagedTypeAndSubclassesAreNot ()
	{
		String rtm = "IO.Agora.Rtm.IRtm%sListenerImplementor, Agora.Rtm.Android", media = "Prometheus.Droid.Services.Media.%s, Prometheus.Android";
		List<String> types = List.of (String.format (rtm, "CallEvent"), String.format (rtm, "Channel"), String.format (rtm, "Client"),
				String.format (media, "BackgroundMediaPlayer"), String.format (media, "MediaPlayer"));
		List<IGCUserPeer> peers = peers ();
		for (int i = 0; i < types.size (); i++)
			assertEquals (List.of (types.get (i)), TypeManager.activations.get (peers.get (i)));
		for (IGCUserPeer subclass : List.of (new RtmCallEventListenerImplementor () { }, new RtmChannelListenerImplementor () { },
				new RtmClientListenerImplementor () { }, new BackgroundMediaPlayer () { }, new MediaPlayer () { }))
			assertNull (TypeManager.activations.get (subclass));
	}

	static WeakReference<Object> addTwice (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		peer.monodroidAddReference (obj);
		// Both adds are kept in refList, the duplicate included.
		assertEquals (List.of (obj, obj), ReflectionHelpers.getField (peer, "refList"));
		return new WeakReference<> (obj);
	}

	static void collect (WeakReference<Object> ref)
	{
		// System.gc is only a request, so it is repeated up to ten times or until the referent is
		// gone.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
	}

	@Test
	public void referencesAreKeptUntilCleared ()
	{
		for (IGCUserPeer peer : peers ()) {
			WeakReference<Object> ref = addTwice (peer);
			collect (ref);
			// Still reachable through refList, the only strong reference left once addTwice
			// returns.
			assertNotNull (ref.get ());
			peer.monodroidClearReferences ();
			collect (ref);
			assertNull (ref.get ());
		}
		for (IGCUserPeer peer : peers ())
			peer.monodroidClearReferences ();
	}
}
