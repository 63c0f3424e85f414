// Stand-in for the Agora RTM SDK's LocalInvitation (not served): the wrappers only pass it on.
package io.agora.rtm;

public class LocalInvitation {
}
