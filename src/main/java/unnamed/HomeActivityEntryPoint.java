/*
 * A single accessor; whether a call returns a new peer or the same one is up to the
 * implementation.
 */
package unnamed;

/** The graph of the home screen: it builds the screen's peer. */
public interface HomeActivityEntryPoint {
    HomeActivityPeer homeActivityPeer();
}
