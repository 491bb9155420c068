/*
 * Single accessor for a ProgressBarViewPeer from the component.
 */
package unnamed;

/** Creates the peer of an offer's progress bar (the bar is the current scope). */
public interface ProgressBarViewEntryPoint {
    ProgressBarViewPeer progressBarViewPeer();
}
