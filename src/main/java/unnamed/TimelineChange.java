/*
 * An immutable record of one update batch. seekPosition means something only when hasSeekPosition
 * is true, since an int cannot be absent on its own.
 */
package unnamed;

/** A batch of timeline updates: how many it covers, the new state and an optional seek. */
public final class TimelineChange {
    public final int count;
    public final TimelineUpdater.PlaybackInfo state;
    public final boolean hasSeekPosition;
    public final int seekPosition;

    public TimelineChange(int count, TimelineUpdater.PlaybackInfo state, boolean hasSeekPosition, int seekPosition) {
        this.count = count;
        this.state = state;
        this.hasSeekPosition = hasSeekPosition;
        this.seekPosition = seekPosition;
    }
}
