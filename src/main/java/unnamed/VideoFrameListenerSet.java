/*
 * Fans each rendered-frame callback out to every handler in a copy-on-write set, passing the same
 * arguments to each.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoFrameListenerSet implements FrameMetadataHandler, MessageTarget {
    private final CopyOnWriteArraySet listeners;

    public VideoFrameListenerSet() {
        this.listeners = new CopyOnWriteArraySet();
    }

    @Override
    public void onFrameRendered(long frameTimeNs, long nowNs, TrackFormat format, MediaFormat videoFormat) {
        // The iterator works on a snapshot of the set, so handlers added or removed during
        // dispatch do not change this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((FrameMetadataHandler) it.next()).onFrameRendered(frameTimeNs, nowNs, format, videoFormat);
        }
    }

    @Override
    public void notifyEvent(int i, Object obj) {
        throw null;
    }
}
