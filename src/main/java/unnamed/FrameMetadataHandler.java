/*
 * Callback that gets, for each rendered frame, its presentation time in microseconds, its render
 * time in nanoseconds and both formats.
 */
package unnamed;

import android.media.MediaFormat;

/** Told of each rendered video frame: its presentation and render times and its formats. */
public interface FrameMetadataHandler {
    void onFrameRendered(long frameTimeUs, long renderTimeNs, TrackFormat format, MediaFormat videoFormat);
}
