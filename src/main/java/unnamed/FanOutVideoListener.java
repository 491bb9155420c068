/*
 * Combines two frame-metadata handlers into one, forwarding each rendered-frame callback with the
 * same arguments to both.
 */
package unnamed;

import android.media.MediaFormat;

public final class FanOutVideoListener implements FrameMetadataHandler {
    public final FrameMetadataHandler first;
    public final FrameMetadataHandler second;

    public FanOutVideoListener(FrameMetadataHandler first, FrameMetadataHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFrameRendered(long frameTimeUs, long renderTimeNs, TrackFormat format, MediaFormat videoFormat) {
        // The second handler runs before the first, and if it throws, the first is never called.
        this.second.onFrameRendered(frameTimeUs, renderTimeNs, format, videoFormat);
        this.first.onFrameRendered(frameTimeUs, renderTimeNs, format, videoFormat);
    }
}
