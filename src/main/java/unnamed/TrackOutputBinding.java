/*
 * trackType and output are fixed at construction. trackId stays null until a caller assigns it, so
 * readers must check for null.
 */
package unnamed;

/** Binds a track type to the buffer its samples go to; the track id is set on first use. */
public final class TrackOutputBinding {
    public final int trackType;
    public final SampleBuffer output;
    public Integer trackId;

    public TrackOutputBinding(int trackType, SampleBuffer output) {
        this.trackType = trackType;
        this.output = output;
    }
}
