// Stand-in for the Mono for Android runtime's IGCUserPeer (not served): the two members that every peer implements.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
