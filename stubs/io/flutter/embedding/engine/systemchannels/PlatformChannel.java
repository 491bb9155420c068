// Stand-in for Flutter's Android embedding (not Flutter's code): only the device orientation values of the platform system channel.
package io.flutter.embedding.engine.systemchannels;

public class PlatformChannel {
    /**
     * Flutter's PlatformChannel has a public constructor taking a DartExecutor.
     */
    private PlatformChannel() {}

    public enum DeviceOrientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
