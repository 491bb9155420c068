/*
 * Player state kept in public fields: looper, clock, commands, metadata, owned surface and the
 * last error, plus a static INIT_TOKEN shared by all instances. stopWithError stores its argument
 * in playerError and replaces any earlier error, so the latest one is the one kept.
 */
package unnamed;

import android.view.Surface;

/** The media player whose events and surface callbacks the listeners forward: its looper, clock, commands, metadata and output surface. */
public final class PlayerImpl implements Player {
    public static int INIT_TOKEN;
    public Object applicationLooper;
    public HandlerClock clock;
    public boolean released;
    public Commands availableCommands;
    public MediaMetadata mediaMetadata;
    public Object ownedSurface;
    /** The error that stopped playback, or null while none has. */
    public PlaybackError playerError;

    /** Stops playback on {@code error}, which the player keeps as its error. */
    public void stopWithError(PlaybackError error) {
        playerError = error;
    }

    public void sendRendererMessage(int arg0, int arg1, int arg2) {
    }

    public void setVideoOutput(Surface arg0) {
    }

    public void updateSurfaceSize(int arg0, int arg1) {
    }

    /** The player's clock: makes the handler that runs callbacks on a looper. */
    public interface HandlerClock {
        /**
         * The looper and callback are typed Object, so the clock implementation decides which
         * concrete types it accepts.
         */
        ThreadHandle createHandler(Object looper, Object callback);
    }
}
