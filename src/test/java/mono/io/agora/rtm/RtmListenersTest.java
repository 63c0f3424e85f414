/*
 * Records the calls that reach the managed handlers of each RTM listener wrapper, fires every
 * callback once, and compares the recorded list, in order, with the expected type, getter,
 * instance and arguments. The handlers are put in before the listener is constructed. Because
 * record gets null as its registered type, a call matches only when its method-table entry names
 * the invoker type itself.
 */
package mono.io.agora.rtm;

import static mono.android.ManagedSide.call;
import static mono.android.ManagedSide.record;
import static org.junit.Assert.assertEquals;

import io.agora.rtm.*;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each callback reaches its managed handler with the same arguments, in order, nulls included. */
@RunWith (RobolectricTestRunner.class)
public class RtmListenersTest {
	// Every entry of the listener tables declares this invoker type, so each handler receives it
	// rather than the implementor's activation type.
	static final String INVOKER = "IO.Agora.Rtm.IRtm%sListenerInvoker, Agora.Rtm.Android";
	// Shared instances: the stub classes keep Object's equals, so assertEquals matches them by
	// identity.
	final RtmMessage message = new RtmMessage ();
	final RtmChannelMember member = new RtmChannelMember ();

	@Test
	public void callEvents () throws Exception
	{
		List<List<Object>> calls = record (RtmCallEventListenerImplementor.class, null);
		RtmCallEventListenerImplementor listener = new RtmCallEventListenerImplementor ();
		LocalInvitation local = new LocalInvitation ();
		RemoteInvitation remote = new RemoteInvitation ();
		listener.onLocalInvitationAccepted (local, "yes");
		listener.onLocalInvitationCanceled (local);
		listener.onLocalInvitationFailure (local, 0);
		listener.onLocalInvitationReceivedByPeer (local);
		// A null argument reaches the handler as null rather than being dropped, so the recorded
		// call keeps its slot.
		listener.onLocalInvitationRefused (null, "busy");
		listener.onRemoteInvitationAccepted (remote);
		listener.onRemoteInvitationCanceled (remote);
		listener.onRemoteInvitationFailure (remote, 3);
		listener.onRemoteInvitationReceived (remote);
		listener.onRemoteInvitationRefused (remote);
		// Getter names spell out the JNI signature: an object type as L plus its name with
		// underscores, an int as I, then Handler.
		String type = String.format (INVOKER, "CallEvent"), l = "_Lio_agora_rtm_LocalInvitation_", r = "_Lio_agora_rtm_RemoteInvitation_";
		// Order matters: each handler appends to calls as its callback runs, so the list follows
		// the calls above.
		assertEquals (List.of (
				call (type, "GetOnLocalInvitationAccepted" + l + "Ljava_lang_String_Handler", listener, local, "yes"),
				call (type, "GetOnLocalInvitationCanceled" + l + "Handler", listener, local),
				call (type, "GetOnLocalInvitationFailure" + l + "IHandler", listener, local, 0),
				call (type, "GetOnLocalInvitationReceivedByPeer" + l + "Handler", listener, local),
				call (type, "GetOnLocalInvitationRefused" + l + "Ljava_lang_String_Handler", listener, null, "busy"),
				call (type, "GetOnRemoteInvitationAccepted" + r + "Handler", listener, remote),
				call (type, "GetOnRemoteInvitationCanceled" + r + "Handler", listener, remote),
				call (type, "GetOnRemoteInvitationFailure" + r + "IHandler", listener, remote, 3),
				call (type, "GetOnRemoteInvitationReceived" + r + "Handler", listener, remote),
				call (type, "GetOnRemoteInvitationRefused" + r + "Handler", listener, remote)), calls);
	}

	@Test
	public void channelEvents () throws Exception
	{
		List<List<Object>> calls = record (RtmChannelListenerImplementor.class, null);
		RtmChannelListenerImplementor listener = new RtmChannelListenerImplementor ();
		List<String> attributes = List.of ("topic");
		listener.onAttributesUpdated (attributes);
		// A negative count passes unchanged and is boxed as Integer -1, equal to the expected
		// literal.
		listener.onMemberCountUpdated (-1);
		listener.onMemberJoined (member);
		listener.onMemberLeft (member);
		listener.onMessageReceived (message, member);
		String type = String.format (INVOKER, "Channel");
		assertEquals (List.of (
				call (type, "GetOnAttributesUpdated_Ljava_util_List_Handler", listener, attributes),
				call (type, "GetOnMemberCountUpdated_IHandler", listener, -1),
				call (type, "GetOnMemberJoined_Lio_agora_rtm_RtmChannelMember_Handler", listener, member),
				call (type, "GetOnMemberLeft_Lio_agora_rtm_RtmChannelMember_Handler", listener, member),
				call (type, "GetOnMessageReceived_Lio_agora_rtm_RtmMessage_Lio_agora_rtm_RtmChannelMember_Handler", listener, message, member)), calls);
	}

	@Test
	public void clientEvents () throws Exception
	{
		List<List<Object>> calls = record (RtmClientListenerImplementor.class, null);
		RtmClientListenerImplementor listener = new RtmClientListenerImplementor ();
		Map<String, Integer> status = Map.of ("peer", 1);
		// Two ints give the II in the getter name below.
		listener.onConnectionStateChanged (1, 2);
		listener.onMessageReceived (message, "peer");
		listener.onPeersOnlineStatusChanged (status);
		// No arguments: the recorded call holds only type, getter and listener.
		listener.onTokenExpired ();
		listener.onTokenPrivilegeWillExpire ();
		String type = String.format (INVOKER, "Client");
		assertEquals (List.of (
				call (type, "GetOnConnectionStateChanged_IIHandler", listener, 1, 2),
				call (type, "GetOnMessageReceived_Lio_agora_rtm_RtmMessage_Ljava_lang_String_Handler", listener, message, "peer"),
				call (type, "GetOnPeersOnlineStatusChanged_Ljava_util_Map_Handler", listener, status),
				call (type, "GetOnTokenExpiredHandler", listener),
				call (type, "GetOnTokenPrivilegeWillExpireHandler", listener)), calls);
	}
}
