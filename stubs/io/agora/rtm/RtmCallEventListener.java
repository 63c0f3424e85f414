// Stand-in for the Agora RTM SDK's RtmCallEventListener (not served): the methods its implementor implements.
package io.agora.rtm;

public interface RtmCallEventListener {
	void onLocalInvitationAccepted (LocalInvitation p0, String p1);
	void onLocalInvitationCanceled (LocalInvitation p0);
	void onLocalInvitationFailure (LocalInvitation p0, int p1);
	void onLocalInvitationReceivedByPeer (LocalInvitation p0);
	void onLocalInvitationRefused (LocalInvitation p0, String p1);
	void onRemoteInvitationAccepted (RemoteInvitation p0);
	void onRemoteInvitationCanceled (RemoteInvitation p0);
	void onRemoteInvitationFailure (RemoteInvitation p0, int p1);
	void onRemoteInvitationReceived (RemoteInvitation p0);
	void onRemoteInvitationRefused (RemoteInvitation p0);
}
