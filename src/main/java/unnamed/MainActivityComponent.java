/*
 * Exposes the main activity's peer as the component's single accessor.
 */
package unnamed;

/** The graph of the user package's main activity: it builds the activity's peer. */
public interface MainActivityComponent {
    MainActivityPeer mainActivityPeer();
}
