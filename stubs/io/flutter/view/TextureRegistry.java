// Stand-in for Flutter's Android embedding (not Flutter's code): the texture registry type; only its entry interface is used.
package io.flutter.view;

import android.graphics.SurfaceTexture;

/**
 * Only createSurfaceTexture is declared; Flutter's registry has more, such as
 * registerSurfaceTexture.
 */
public interface TextureRegistry {

    /** Registers a new texture backed by a SurfaceTexture. */
    SurfaceTextureEntry createSurfaceTexture();

    /** One registered texture. */
    interface SurfaceTextureEntry {
        long id();

        SurfaceTexture surfaceTexture();

        /** Unregisters the texture and releases its surface. */
        void release();
    }
}
