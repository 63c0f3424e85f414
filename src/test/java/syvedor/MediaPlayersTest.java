/*
 * Records the calls reaching each media player wrapper's handlers, then asks Robolectric's
 * ShadowMediaPlayer whether the android.media.MediaPlayer base saw any of them.
 */
package syvedor;

import static mono.android.ManagedSide.call;
import static mono.android.ManagedSide.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The player wrappers hand their calls to the managed side only: the base player is left as it was. */
@RunWith (RobolectricTestRunner.class)
public class MediaPlayersTest {
	// These tables name no declaring type, so record gets the activation type as the fallback, and
	// each handler receives it.
	static final String TYPE = "Prometheus.Droid.Services.Media.%s, Prometheus.Android";

	@Test
	public void backgroundPlayerCompletionListener () throws Exception
	{
		String type = String.format (TYPE, "BackgroundMediaPlayer");
		List<List<Object>> calls = record (BackgroundMediaPlayer.class, type);
		BackgroundMediaPlayer player = new BackgroundMediaPlayer ();
		android.media.MediaPlayer.OnCompletionListener listener = mp -> { };
		player.setOnCompletionListener (listener);
		assertEquals (List.of (call (type, "GetSetOnCompletionListener_Landroid_media_MediaPlayer_OnCompletionListener_Handler", player, listener)), calls);
		// The shadow holds no listener, so the base setOnCompletionListener was not reached.
		assertNull (shadowOf (player).getOnCompletionListener ());
	}

	@Test
	public void mediaPlayerControls () throws Exception
	{
		String type = String.format (TYPE, "MediaPlayer");
		List<List<Object>> calls = record (MediaPlayer.class, type);
		MediaPlayer player = new MediaPlayer ();
		player.prepare ();
		player.start ();
		player.pause ();
		player.stop ();
		player.reset ();
		player.release ();
		assertEquals (List.of (call (type, "GetPrepareHandler", player), call (type, "GetStartHandler", player), call (type, "GetPauseHandler", player),
				call (type, "GetStopHandler", player), call (type, "GetResetHandler", player), call (type, "GetReleaseHandler", player)), calls);
		// Still IDLE after prepare through release: none of the base player's state changes ran.
		assertEquals (ShadowMediaPlayer.State.IDLE, shadowOf (player).getState ());
	}
}
