package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** Sends in-app update events (install state changes) back to Flutter over the binary messenger. */
public class InAppUpdatesCallbackApi {
    public Object binaryMessenger;
    private final Object objectValue;
    public InAppUpdatesCallbackApi(BinaryMessenger binaryMessenger, Object objectValue) {
        this.binaryMessenger = binaryMessenger;
        this.objectValue = objectValue;
    }
}
