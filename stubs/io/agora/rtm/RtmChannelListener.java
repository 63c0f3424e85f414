// Stand-in for the Agora RTM SDK's RtmChannelListener (not served): the methods its implementor implements.
package io.agora.rtm;

public interface RtmChannelListener {
	void onAttributesUpdated (java.util.List p0);
	void onMemberCountUpdated (int p0);
	void onMemberJoined (RtmChannelMember p0);
	void onMemberLeft (RtmChannelMember p0);
	void onMessageReceived (RtmMessage p0, RtmChannelMember p1);
}
