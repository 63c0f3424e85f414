/*
 * Forwards the RTM library's channel events to managed handlers: attribute updates, member count
 * changes, joins, leaves and channel messages. It uses the same register, activate and forward
 * scheme as the call listener. The attribute list arrives as a raw List and is passed on as is,
 * leaving element typing to the managed side.
 */
package mono.io.agora.rtm;


public class RtmChannelListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.agora.rtm.RtmChannelListener
{
	public static final String __md_methods;
	static {
		// Five entries, one per channel callback, in the same colon-separated form. The (I)V
		// signature of onMemberCountUpdated carries only the new count.
		__md_methods = 
			"n_onAttributesUpdated:(Ljava/util/List;)V:GetOnAttributesUpdated_Ljava_util_List_Handler:IO.Agora.Rtm.IRtmChannelListenerInvoker, Agora.Rtm.Android\n" +
			"n_onMemberCountUpdated:(I)V:GetOnMemberCountUpdated_IHandler:IO.Agora.Rtm.IRtmChannelListenerInvoker, Agora.Rtm.Android\n" +
			"n_onMemberJoined:(Lio/agora/rtm/RtmChannelMember;)V:GetOnMemberJoined_Lio_agora_rtm_RtmChannelMember_Handler:IO.Agora.Rtm.IRtmChannelListenerInvoker, Agora.Rtm.Android\n" +
			"n_onMemberLeft:(Lio/agora/rtm/RtmChannelMember;)V:GetOnMemberLeft_Lio_agora_rtm_RtmChannelMember_Handler:IO.Agora.Rtm.IRtmChannelListenerInvoker, Agora.Rtm.Android\n" +
			"n_onMessageReceived:(Lio/agora/rtm/RtmMessage;Lio/agora/rtm/RtmChannelMember;)V:GetOnMessageReceived_Lio_agora_rtm_RtmMessage_Lio_agora_rtm_RtmChannelMember_Handler:IO.Agora.Rtm.IRtmChannelListenerInvoker, Agora.Rtm.Android\n" +
			"";
		mono.android.Runtime.register ("IO.Agora.Rtm.IRtmChannelListenerImplementor, Agora.Rtm.Android", RtmChannelListenerImplementor.class, __md_methods);
	}


	public RtmChannelListenerImplementor ()
	{
		super ();
		// Subclasses skip this step and activate their own managed peer.
		if (getClass () == RtmChannelListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Agora.Rtm.IRtmChannelListenerImplementor, Agora.Rtm.Android", "", this, new java.lang.Object[] {  });
	}


	public void onAttributesUpdated (java.util.List p0)
	{
		n_onAttributesUpdated (p0);
	}

	private native void n_onAttributesUpdated (java.util.List p0);


	public void onMemberCountUpdated (int p0)
	{
		n_onMemberCountUpdated (p0);
	}

	private native void n_onMemberCountUpdated (int p0);


	public void onMemberJoined (io.agora.rtm.RtmChannelMember p0)
	{
		n_onMemberJoined (p0);
	}

	private native void n_onMemberJoined (io.agora.rtm.RtmChannelMember p0);


	public void onMemberLeft (io.agora.rtm.RtmChannelMember p0)
	{
		n_onMemberLeft (p0);
	}

	private native void n_onMemberLeft (io.agora.rtm.RtmChannelMember p0);


	/**
	 * The message and the sending member are forwarded in that order, which must match the
	 * signature in the registration table.
	 */
	public void onMessageReceived (io.agora.rtm.RtmMessage p0, io.agora.rtm.RtmChannelMember p1)
	{
		n_onMessageReceived (p0, p1);
	}

	private native void n_onMessageReceived (io.agora.rtm.RtmMessage p0, io.agora.rtm.RtmChannelMember p1);

	/**
	 * Created on first use and holds Java references for the managed peer.
	 * monodroidClearReferences empties it but never discards it.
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
