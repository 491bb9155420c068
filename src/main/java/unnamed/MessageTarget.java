package unnamed;

import android.media.MediaFormat;

/** Receives video frame events and notifications. */
public interface MessageTarget {
    void onFrameRendered(long frameTimeNs, long nowNs, TrackFormat format, MediaFormat videoFormat);
    void notifyEvent(int i, Object obj);
}
