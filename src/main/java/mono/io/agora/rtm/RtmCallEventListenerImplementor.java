/*
 * Bridges the RTM library's call-invitation callbacks into managed code. Each Java callback the
 * library invokes is forwarded unchanged to a native method, and the managed runtime binds those
 * methods through the table registered when the class loads. The static block must run before any
 * native method is called, and the JVM ensures this because a class's static initializer runs on
 * its first use. Construction pairs the Java object with a managed peer, and the reference list
 * keeps Java objects reachable on that peer's behalf.
 */
package mono.io.agora.rtm;


public class RtmCallEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.agora.rtm.RtmCallEventListener
{
	/**
	 * Each newline-terminated entry holds four colon-separated fields: the native method name, its
	 * JNI signature, the managed handler getter and the managed connector type. For example, the
	 * two failure callbacks have signatures ending in I)V, meaning an object plus an int code and
	 * no return value. The trailing empty string adds nothing, so the last entry still ends in a
	 * newline.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLocalInvitationAccepted:(Lio/agora/rtm/LocalInvitation;Ljava/lang/String;)V:GetOnLocalInvitationAccepted_Lio_agora_rtm_LocalInvitation_Ljava_lang_String_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onLocalInvitationCanceled:(Lio/agora/rtm/LocalInvitation;)V:GetOnLocalInvitationCanceled_Lio_agora_rtm_LocalInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onLocalInvitationFailure:(Lio/agora/rtm/LocalInvitation;I)V:GetOnLocalInvitationFailure_Lio_agora_rtm_LocalInvitation_IHandler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onLocalInvitationReceivedByPeer:(Lio/agora/rtm/LocalInvitation;)V:GetOnLocalInvitationReceivedByPeer_Lio_agora_rtm_LocalInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onLocalInvitationRefused:(Lio/agora/rtm/LocalInvitation;Ljava/lang/String;)V:GetOnLocalInvitationRefused_Lio_agora_rtm_LocalInvitation_Ljava_lang_String_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onRemoteInvitationAccepted:(Lio/agora/rtm/RemoteInvitation;)V:GetOnRemoteInvitationAccepted_Lio_agora_rtm_RemoteInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onRemoteInvitationCanceled:(Lio/agora/rtm/RemoteInvitation;)V:GetOnRemoteInvitationCanceled_Lio_agora_rtm_RemoteInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onRemoteInvitationFailure:(Lio/agora/rtm/RemoteInvitation;I)V:GetOnRemoteInvitationFailure_Lio_agora_rtm_RemoteInvitation_IHandler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onRemoteInvitationReceived:(Lio/agora/rtm/RemoteInvitation;)V:GetOnRemoteInvitationReceived_Lio_agora_rtm_RemoteInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"n_onRemoteInvitationRefused:(Lio/agora/rtm/RemoteInvitation;)V:GetOnRemoteInvitationRefused_Lio_agora_rtm_RemoteInvitation_Handler:IO.Agora.Rtm.IRtmCallEventListenerInvoker, Agora.Rtm.Android\n" +
			"";
		// Binds every native method listed above to the managed type named first; an n_ method
		// called before this binding would have no implementation to link to.
		mono.android.Runtime.register ("IO.Agora.Rtm.IRtmCallEventListenerImplementor, Agora.Rtm.Android", RtmCallEventListenerImplementor.class, __md_methods);
	}


	public RtmCallEventListenerImplementor ()
	{
		super ();
		// Only an exact instance activates its managed peer here. A subclass skips this so its own
		// constructor can activate the peer for the more derived managed type, instead of creating
		// two peers. The empty signature and empty argument array select the managed parameterless
		// constructor.
		if (getClass () == RtmCallEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Agora.Rtm.IRtmCallEventListenerImplementor, Agora.Rtm.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Each callback body only forwards its arguments, so any handling, including of null
	 * arguments, happens in the managed implementation.
	 */
	public void onLocalInvitationAccepted (io.agora.rtm.LocalInvitation p0, java.lang.String p1)
	{
		n_onLocalInvitationAccepted (p0, p1);
	}

	private native void n_onLocalInvitationAccepted (io.agora.rtm.LocalInvitation p0, java.lang.String p1);


	public void onLocalInvitationCanceled (io.agora.rtm.LocalInvitation p0)
	{
		n_onLocalInvitationCanceled (p0);
	}

	private native void n_onLocalInvitationCanceled (io.agora.rtm.LocalInvitation p0);


	/**
	 * p1 is the int failure code, passed through unchanged, in the same way as in
	 * onRemoteInvitationFailure.
	 */
	public void onLocalInvitationFailure (io.agora.rtm.LocalInvitation p0, int p1)
	{
		n_onLocalInvitationFailure (p0, p1);
	}

	private native void n_onLocalInvitationFailure (io.agora.rtm.LocalInvitation p0, int p1);


	public void onLocalInvitationReceivedByPeer (io.agora.rtm.LocalInvitation p0)
	{
		n_onLocalInvitationReceivedByPeer (p0);
	}

	private native void n_onLocalInvitationReceivedByPeer (io.agora.rtm.LocalInvitation p0);


	public void onLocalInvitationRefused (io.agora.rtm.LocalInvitation p0, java.lang.String p1)
	{
		n_onLocalInvitationRefused (p0, p1);
	}

	private native void n_onLocalInvitationRefused (io.agora.rtm.LocalInvitation p0, java.lang.String p1);


	public void onRemoteInvitationAccepted (io.agora.rtm.RemoteInvitation p0)
	{
		n_onRemoteInvitationAccepted (p0);
	}

	private native void n_onRemoteInvitationAccepted (io.agora.rtm.RemoteInvitation p0);


	public void onRemoteInvitationCanceled (io.agora.rtm.RemoteInvitation p0)
	{
		n_onRemoteInvitationCanceled (p0);
	}

	private native void n_onRemoteInvitationCanceled (io.agora.rtm.RemoteInvitation p0);


	public void onRemoteInvitationFailure (io.agora.rtm.RemoteInvitation p0, int p1)
	{
		n_onRemoteInvitationFailure (p0, p1);
	}

	private native void n_onRemoteInvitationFailure (io.agora.rtm.RemoteInvitation p0, int p1);


	public void onRemoteInvitationReceived (io.agora.rtm.RemoteInvitation p0)
	{
		n_onRemoteInvitationReceived (p0);
	}

	private native void n_onRemoteInvitationReceived (io.agora.rtm.RemoteInvitation p0);


	public void onRemoteInvitationRefused (io.agora.rtm.RemoteInvitation p0)
	{
		n_onRemoteInvitationRefused (p0);
	}

	private native void n_onRemoteInvitationRefused (io.agora.rtm.RemoteInvitation p0);

	/**
	 * Created on the first added reference, so a peer that never adds one keeps no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Holds a strong Java reference to obj so the Java collector keeps it alive while the managed
	 * side relies on it. Adding the same object twice stores it twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference but keeps the emptied list for reuse. Does nothing if no
	 * reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
