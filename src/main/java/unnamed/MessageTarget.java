package unnamed;

import android.media.MediaFormat;

/** The message target contract. */
public interface MessageTarget {
    void onFrameRendered(long frameTimeNs, long nowNs, TrackFormat format, MediaFormat videoFormat);
    void notifyEvent(int i, Object obj);
}
