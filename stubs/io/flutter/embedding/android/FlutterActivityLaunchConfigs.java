// Stand-in for Flutter's Android embedding (not Flutter's code): launch options of the Flutter activities.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {}

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
