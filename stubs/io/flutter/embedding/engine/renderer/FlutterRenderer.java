// Stand-in for Flutter's Android embedding (not Flutter's code): a renderer that draws nothing; it is the engine's TextureRegistry.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;
import io.flutter.view.TextureRegistry;

public class FlutterRenderer implements TextureRegistry {

    public FlutterRenderer() {}

    /** Nothing is drawn, so there is no screenshot: returns null. */
    public Bitmap getBitmap() {
        return null;
    }
}
