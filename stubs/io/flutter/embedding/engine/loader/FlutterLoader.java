// Stand-in for Flutter's Android embedding (not Flutter's code): remembers that startup was requested; there is nothing native to load.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public class FlutterLoader {
    private volatile boolean initialized;

    public FlutterLoader() {}

    public void startInitialization(Context applicationContext) {
        // This only sets the flag; Flutter's loader loads native code, and sets it later.
        initialized = true;
    }

    public boolean initialized() {
        return initialized;
    }
}
