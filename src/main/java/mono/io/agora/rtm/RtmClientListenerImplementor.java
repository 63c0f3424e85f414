/*
 * Forwards the RTM client's connection-state, peer-message, peer-status and token-lifetime
 * callbacks into managed code through native methods bound in the static block. A managed peer is
 * created only when an exact instance of this class is constructed.
 */
package mono.io.agora.rtm;


public class RtmClientListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.agora.rtm.RtmClientListener
{
	public static final String __md_methods;
	static {
		// The two token callbacks have the signature ()V and carry no data, so their handler
		// getter names have no argument suffix.
		__md_methods = 
			"n_onConnectionStateChanged:(II)V:GetOnConnectionStateChanged_IIHandler:IO.Agora.Rtm.IRtmClientListenerInvoker, Agora.Rtm.Android\n" +
			"n_onMessageReceived:(Lio/agora/rtm/RtmMessage;Ljava/lang/String;)V:GetOnMessageReceived_Lio_agora_rtm_RtmMessage_Ljava_lang_String_Handler:IO.Agora.Rtm.IRtmClientListenerInvoker, Agora.Rtm.Android\n" +
			"n_onPeersOnlineStatusChanged:(Ljava/util/Map;)V:GetOnPeersOnlineStatusChanged_Ljava_util_Map_Handler:IO.Agora.Rtm.IRtmClientListenerInvoker, Agora.Rtm.Android\n" +
			"n_onTokenExpired:()V:GetOnTokenExpiredHandler:IO.Agora.Rtm.IRtmClientListenerInvoker, Agora.Rtm.Android\n" +
			"n_onTokenPrivilegeWillExpire:()V:GetOnTokenPrivilegeWillExpireHandler:IO.Agora.Rtm.IRtmClientListenerInvoker, Agora.Rtm.Android\n" +
			"";
		mono.android.Runtime.register ("IO.Agora.Rtm.IRtmClientListenerImplementor, Agora.Rtm.Android", RtmClientListenerImplementor.class, __md_methods);
	}


	public RtmClientListenerImplementor ()
	{
		super ();
		if (getClass () == RtmClientListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Agora.Rtm.IRtmClientListenerImplementor, Agora.Rtm.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Both ints are forwarded in the order received, so the (II)V entry in the table must keep the
	 * same order.
	 */
	public void onConnectionStateChanged (int p0, int p1)
	{
		n_onConnectionStateChanged (p0, p1);
	}

	private native void n_onConnectionStateChanged (int p0, int p1);


	public void onMessageReceived (io.agora.rtm.RtmMessage p0, java.lang.String p1)
	{
		n_onMessageReceived (p0, p1);
	}

	private native void n_onMessageReceived (io.agora.rtm.RtmMessage p0, java.lang.String p1);


	/**
	 * The peer-status map is handed over as a raw Map; this method makes no copy.
	 */
	public void onPeersOnlineStatusChanged (java.util.Map p0)
	{
		n_onPeersOnlineStatusChanged (p0);
	}

	private native void n_onPeersOnlineStatusChanged (java.util.Map p0);


	public void onTokenExpired ()
	{
		n_onTokenExpired ();
	}

	private native void n_onTokenExpired ();


	public void onTokenPrivilegeWillExpire ()
	{
		n_onTokenPrivilegeWillExpire ();
	}

	private native void n_onTokenPrivilegeWillExpire ();

	/**
	 * The same lazily created reference list used by the other peers.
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
