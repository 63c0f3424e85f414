// Stand-in for the Agora RTM SDK's RtmClientListener (not served): the methods its implementor implements.
package io.agora.rtm;

public interface RtmClientListener {
	void onConnectionStateChanged (int p0, int p1);
	void onMessageReceived (RtmMessage p0, String p1);
	void onPeersOnlineStatusChanged (java.util.Map p0);
	void onTokenExpired ();
	void onTokenPrivilegeWillExpire ();
}
