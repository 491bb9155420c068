/*
 * Gives a media source's uid and the timeline currently attached to it.
 */
package unnamed;

/** A media source: its uid and current timeline. */
public interface MediaSourceInfo {
    Object getUid();

    PlaybackTimeline getTimeline();
}
