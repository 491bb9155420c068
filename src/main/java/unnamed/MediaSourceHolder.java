/*
 * Pairs a uid with the timeline taken from a source at construction. timeline is public and
 * mutable, so getTimeline returns its current value.
 */
package unnamed;

public final class MediaSourceHolder implements MediaSourceInfo {
    private final Object uid;
    public PlaybackTimeline timeline;

    public MediaSourceHolder(Object uid, TimelineSource source) {
        this.uid = uid;
        this.timeline = source.timeline;
    }

    @Override
    public PlaybackTimeline getTimeline() {
        return this.timeline;
    }

    @Override
    public Object getUid() {
        return this.uid;
    }
}
