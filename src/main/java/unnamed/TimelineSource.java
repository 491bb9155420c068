/*
 * An immutable wrapper around one playback timeline fixed at construction.
 */
package unnamed;

/** Source of a media timeline. */
public final class TimelineSource {
    public final PlaybackTimeline timeline;

    public TimelineSource(PlaybackTimeline timeline) {
        this.timeline = timeline;
    }
}
