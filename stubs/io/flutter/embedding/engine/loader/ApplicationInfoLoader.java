// Stand-in for Flutter's Android embedding (not Flutter's code): returns fixed default locations for the app's Dart code.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class ApplicationInfoLoader {
    private ApplicationInfoLoader() {}

    public static FlutterApplicationInfo load(Context applicationContext) {
        // The context is ignored; Flutter's loader reads these names from manifest metadata, with
        // these as defaults.
        return new FlutterApplicationInfo("libapp.so", "flutter_assets");
    }
}
