// Stand-in for Flutter's Android embedding (not Flutter's code): a renderer that draws nothing; it is the engine's TextureRegistry.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {

    private final AtomicLong nextTextureId = new AtomicLong();

    public FlutterRenderer() {}

    /** A texture with the next id; nothing draws it, releasing it releases its SurfaceTexture. */
    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        long id = nextTextureId.getAndIncrement();
        SurfaceTexture surfaceTexture = new SurfaceTexture(false);
        return new SurfaceTextureEntry() {
            @Override
            public long id() {
                return id;
            }

            @Override
            public SurfaceTexture surfaceTexture() {
                return surfaceTexture;
            }

            @Override
            public void release() {
                surfaceTexture.release();
            }
        };
    }

    /** Nothing is drawn, so there is no screenshot: returns null. */
    public Bitmap getBitmap() {
        return null;
    }
}
