// Stand-in for Flutter's Android embedding (not Flutter's code): the texture registry type; only its entry interface is used.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {

    /** One registered texture. */
    interface SurfaceTextureEntry {
        long id();

        SurfaceTexture surfaceTexture();

        /** Unregisters the texture and releases its surface. */
        void release();
    }
}
