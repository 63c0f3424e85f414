/*
 * Subclasses the platform media player and overrides six lifecycle calls (prepare, pause, stop,
 * reset, release and start), so each one goes to a managed override rather than straight to the
 * platform.
 */
package syvedor;


public class MediaPlayer
	extends android.media.MediaPlayer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Entries with no connector type have their handlers looked up on the registered managed
		// type itself.
		__md_methods = 
			"n_prepare:()V:GetPrepareHandler\n" +
			"n_pause:()V:GetPauseHandler\n" +
			"n_stop:()V:GetStopHandler\n" +
			"n_reset:()V:GetResetHandler\n" +
			"n_release:()V:GetReleaseHandler\n" +
			"n_start:()V:GetStartHandler\n" +
			"";
		mono.android.Runtime.register ("Prometheus.Droid.Services.Media.MediaPlayer, Prometheus.Android", MediaPlayer.class, __md_methods);
	}


	public MediaPlayer ()
	{
		super ();
		if (getClass () == MediaPlayer.class)
			mono.android.TypeManager.Activate ("Prometheus.Droid.Services.Media.MediaPlayer, Prometheus.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * None of these overrides calls super, so the platform player changes state only when the
	 * managed implementation calls the base method. The platform's ordering rules for prepare,
	 * start and release therefore depend on that implementation.
	 */
	public void prepare ()
	{
		n_prepare ();
	}

	private native void n_prepare ();


	public void pause ()
	{
		n_pause ();
	}

	private native void n_pause ();


	public void stop ()
	{
		n_stop ();
	}

	private native void n_stop ();


	public void reset ()
	{
		n_reset ();
	}

	private native void n_reset ();


	public void release ()
	{
		n_release ();
	}

	private native void n_release ();


	public void start ()
	{
		n_start ();
	}

	private native void n_start ();

	/**
	 * A lazily created list of Java references kept for the managed peer. Clearing it empties the
	 * list but keeps the list object.
	 */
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
