package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** The in app updates callback api type. */
public class InAppUpdatesCallbackApi {
    public Object binaryMessenger;
    private final Object objectValue;
    public InAppUpdatesCallbackApi(BinaryMessenger binaryMessenger, Object objectValue) {
        this.binaryMessenger = binaryMessenger;
        this.objectValue = objectValue;
    }
}
