/*
 * Extends PlaybackTimeline with a check for whether it holds no windows.
 */
package unnamed;

/** A media timeline that can tell whether it has any windows. */
public interface MediaTimeline extends PlaybackTimeline {
    boolean isEmpty();
}
