/*
 * Single accessor for a ProgressUnitViewPeer from the component.
 */
package unnamed;

/** Creates the peer of an offer's progress unit. */
public interface ProgressUnitViewEntryPoint {
    ProgressUnitViewPeer progressUnitViewPeer();
}
