/*
 * Single accessor for the ProgressUnitSetViewPeer from the component.
 */
package unnamed;

/** Creates the peer of an offer's set of progress units (the set is the current scope). */
public interface ProgressUnitSetViewEntryPoint {
    ProgressUnitSetViewPeer getProgressUnitSetViewPeer();
}
