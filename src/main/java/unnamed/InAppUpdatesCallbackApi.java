/*
 * Keeps the binary messenger through which in-app update events are sent back to the Flutter side.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** Sends in-app update events (install state changes) back to Flutter over the binary messenger. */
public class InAppUpdatesCallbackApi {
    public final BinaryMessenger binaryMessenger;

    /** The second argument is a channel suffix; null means the default channels. */
    public InAppUpdatesCallbackApi(BinaryMessenger binaryMessenger, Object channelSuffix) {
        this.binaryMessenger = binaryMessenger;
    }
}
