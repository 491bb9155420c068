/*
 * Bridges SurfaceHolder and TextureView lifecycle callbacks to the player. Creation attaches a
 * video output, size changes update the player's surface size, and destruction detaches the output
 * and reports 0×0. For a TextureView, the SurfaceTexture is wrapped in a new Surface that is
 * recorded as the player's owned surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public static final int DEFAULT_REASON;
    public final PlayerImpl player;

    static {
        DEFAULT_REASON = 0;
    }

    public SurfaceCallbacks(PlayerImpl player) {
        this.player = player;
    }

    public final void reportError(FailureCause cause) {
        // Wraps the cause in a PlaybackError with fixed argument values and stops the player with
        // it.
        PlaybackError error = new PlaybackError(2, cause, 1003, null, -1, null, 4, null, false);
        this.player.stopWithError(error);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        player.setVideoOutput(surface);
        // Only this path sets ownedSurface; the SurfaceHolder path passes the holder's surface
        // without recording it.
        player.ownedSurface = surface;
        player.updateSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        player.setVideoOutput(null);
        player.updateSurfaceSize(0, 0);
        // Returning true tells the TextureView that it may release the SurfaceTexture now.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.player.updateSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.player.updateSurfaceSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // No size is sent here; surfaceChanged, which the holder calls after creation, supplies
        // it.
        this.player.setVideoOutput(surfaceHolder.getSurface());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clears the video output and reports a size of 0×0.
        this.player.setVideoOutput(null);
        this.player.updateSurfaceSize(0, 0);
    }
}
