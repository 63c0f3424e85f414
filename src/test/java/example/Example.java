/*
 * Drives each wrapper through the host's path by hand. create reads the managed type recorded when
 * the wrapper was constructed and puts in a printing handler for every entry of its method table.
 * run then fires the wrapper's callbacks, and each one reaches its printing handler. A wrapper's
 * handlers must be in place before its first callback, since a call with no handler for its entry
 * fails.
 */
package example;

import io.agora.rtm.*;
import java.util.Arrays;
import java.util.Map;
import mono.android.ManagedSide;
import mono.android.TypeManager;
import mono.io.agora.rtm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import syvedor.BackgroundMediaPlayer;
import syvedor.MediaPlayer;

/**
 * The host's part and no more, under Robolectric: creates each wrapper as the managed code would, puts in a
 * managed handler for each entry of its method table that prints what arrived, and calls it as the Agora RTM
 * client or the media framework would. Not in the default test run: mvn -q test -Dtest=Example
 */
@RunWith (RobolectricTestRunner.class)
public class Example {
	static <T> T create (T peer) throws ReflectiveOperationException
	{
		// The first type recorded for this exact instance. An anonymous subclass has no entry, so
		// get (0) would throw NullPointerException.
		String type = TypeManager.activations.get (peer).get (0);
		System.out.println ("activated " + peer.getClass ().getName () + " as " + type);
		// The activation type becomes the fallback for entries that name no declaring type of
		// their own.
		ManagedSide.handleAll (peer.getClass (), type, (managedType, getter, self, args) ->
				System.out.println ("  " + managedType + " / " + getter + " got " + Arrays.toString (args)));
		return peer;
	}

	@Test
	public void run () throws Exception
	{
		RtmCallEventListenerImplementor call = create (new RtmCallEventListenerImplementor ());
		call.onLocalInvitationAccepted (new LocalInvitation (), "accepted");
		call.onRemoteInvitationFailure (new RemoteInvitation (), 4);

		RtmChannelListenerImplementor channel = create (new RtmChannelListenerImplementor ());
		channel.onMemberCountUpdated (2);
		channel.onMessageReceived (new RtmMessage (), new RtmChannelMember ());

		RtmClientListenerImplementor client = create (new RtmClientListenerImplementor ());
		client.onConnectionStateChanged (3, 2);
		client.onPeersOnlineStatusChanged (Map.of ("peer-1", 0));
		client.onTokenExpired ();

		BackgroundMediaPlayer background = create (new BackgroundMediaPlayer ());
		background.setOnCompletionListener (player -> { });

		MediaPlayer player = create (new MediaPlayer ());
		player.prepare ();
		player.start ();
	}
}
