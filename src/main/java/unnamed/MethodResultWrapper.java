/*
 * Thin pass-through that hands error and success calls unchanged to the wrapped
 * MethodChannel.Result, adding no checks of its own.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards errors and successful results to a MethodChannel.Result.
 */
class MethodResultWrapper {
    private final MethodChannel.Result result;

    public MethodResultWrapper(MethodChannel.Result result) {
        this.result = result;
    }

    public void error(final String code, final String message, final Object details) {
        result.error(code, message, details);
    }

    public void success(final Object results) {
        result.success(results);
    }
}
