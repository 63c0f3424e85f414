/*
 * Subclasses the platform media player so that setting a completion listener goes to managed code
 * instead of the platform method. It uses the same registration, activation and reference-keeping
 * scheme as the listener peers. Only that one method is overridden, so every other player method
 * keeps its platform behavior.
 */
package syvedor;


public class BackgroundMediaPlayer
	extends android.media.MediaPlayer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// This single entry has no connector type, so the handler is looked up on the managed type
		// registered below.
		__md_methods = 
			"n_setOnCompletionListener:(Landroid/media/MediaPlayer$OnCompletionListener;)V:GetSetOnCompletionListener_Landroid_media_MediaPlayer_OnCompletionListener_Handler\n" +
			"";
		mono.android.Runtime.register ("Prometheus.Droid.Services.Media.BackgroundMediaPlayer, Prometheus.Android", BackgroundMediaPlayer.class, __md_methods);
	}


	public BackgroundMediaPlayer ()
	{
		super ();
		if (getClass () == BackgroundMediaPlayer.class)
			mono.android.TypeManager.Activate ("Prometheus.Droid.Services.Media.BackgroundMediaPlayer, Prometheus.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Does not call super, so the platform's own setter runs only if the managed override calls
	 * it.
	 */
	public void setOnCompletionListener (android.media.MediaPlayer.OnCompletionListener p0)
	{
		n_setOnCompletionListener (p0);
	}

	private native void n_setOnCompletionListener (android.media.MediaPlayer.OnCompletionListener p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
