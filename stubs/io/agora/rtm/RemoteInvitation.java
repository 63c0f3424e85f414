// Stand-in for the Agora RTM SDK's RemoteInvitation (not served): the wrappers only pass it on.
package io.agora.rtm;

public class RemoteInvitation {
}
