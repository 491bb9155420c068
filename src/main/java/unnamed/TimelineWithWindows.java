/*
 * Keeps the windows array as given, not copied, so later changes to the array show through.
 * isEmpty is true only for a zero-length array, and a null array makes it throw
 * NullPointerException.
 */
package unnamed;

/** A timeline made of the timelines of its windows, one per media source. */
public final class TimelineWithWindows implements MediaTimeline {
    public final MediaTimeline[] windows;

    public TimelineWithWindows(MediaTimeline[] windows) {
        this.windows = windows;
    }

    @Override
    public boolean isEmpty() {
        return windows.length == 0;
    }
}
