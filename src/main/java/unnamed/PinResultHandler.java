/*
 * Wraps a Flutter MethodChannel.Result as a CallbackTarget, storing only that reference.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class PinResultHandler implements CallbackTarget {
    public final MethodChannel.Result result;

    public PinResultHandler(MethodChannel.Result result) {
        this.result = result;
    }
}
