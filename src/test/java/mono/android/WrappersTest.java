package mono.android;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.io.agora.rtm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest {
	final List<List<Object>> calls = new ArrayList<> ();

	void record (Class<?> wrapper, String registeredType) throws ReflectiveOperationException
	{
		ManagedSide.handleAll (wrapper, registeredType, (type, getter, self, args) -> {
			List<Object> call = new ArrayList<> (Arrays.asList (type, getter, self));
			call.addAll (Arrays.asList (args));
			calls.add (call);
		});
	}

	@Test
	public void aCallOfEachWrapperReachesItsHandler () throws Exception
	{
		String rtm = "IO.Agora.Rtm.IRtm%sListenerInvoker, Agora.Rtm.Android", media = "Prometheus.Droid.Services.Media.%s, Prometheus.Android";
		record (RtmCallEventListenerImplementor.class, "");
		record (RtmChannelListenerImplementor.class, "");
		record (RtmClientListenerImplementor.class, "");
		record (syvedor.BackgroundMediaPlayer.class, String.format (media, "BackgroundMediaPlayer"));
		record (syvedor.MediaPlayer.class, String.format (media, "MediaPlayer"));

		RtmCallEventListenerImplementor call = new RtmCallEventListenerImplementor ();
		io.agora.rtm.LocalInvitation invitation = new io.agora.rtm.LocalInvitation ();
		call.onLocalInvitationFailure (invitation, 5);
		RtmChannelListenerImplementor channel = new RtmChannelListenerImplementor ();
		channel.onMemberCountUpdated (3);
		RtmClientListenerImplementor client = new RtmClientListenerImplementor ();
		client.onConnectionStateChanged (1, 2);
		syvedor.BackgroundMediaPlayer background = new syvedor.BackgroundMediaPlayer ();
		android.media.MediaPlayer.OnCompletionListener listener = mp -> { };
		background.setOnCompletionListener (listener);
		syvedor.MediaPlayer player = new syvedor.MediaPlayer ();
		player.start ();

		assertEquals (Arrays.asList (
				Arrays.asList (String.format (rtm, "CallEvent"), "GetOnLocalInvitationFailure_Lio_agora_rtm_LocalInvitation_IHandler", call, invitation, 5),
				Arrays.asList (String.format (rtm, "Channel"), "GetOnMemberCountUpdated_IHandler", channel, 3),
				Arrays.asList (String.format (rtm, "Client"), "GetOnConnectionStateChanged_IIHandler", client, 1, 2),
				Arrays.asList (String.format (media, "BackgroundMediaPlayer"), "GetSetOnCompletionListener_Landroid_media_MediaPlayer_OnCompletionListener_Handler", background, listener),
				Arrays.asList (String.format (media, "MediaPlayer"), "GetStartHandler", player)), calls);
	}
}
