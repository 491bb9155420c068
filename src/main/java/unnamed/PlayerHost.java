/*
 * Adds to PlayerControl access to the playback error, renderer tracker and format, plus a
 * prepareRelease step.
 */
package unnamed;

public interface PlayerHost extends PlayerControl {
    PlaybackError getPlaybackError();
    RendererTracker getRendererTracker();
    void prepareRelease();
    TrackFormat getFormat();
}
