/*
 * Keeps the two outstanding Flutter method results in public fields, and each static helper nulls
 * just one of them, leaving the other call still pending.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * The Monet method-channel calls waiting for the pay service: a wallet status request and a pay
 * module download request. Each is answered once, by a {@link PluginResultCallback} (kinds 7 and
 * 8), and then cleared.
 */
public final class MonetPendingCalls {
    public MethodChannel.Result pendingWalletStatusResult;
    public MethodChannel.Result pendingPayModuleResult;

    public static void clearPendingWalletStatusResult(MonetPendingCalls calls) {
        calls.pendingWalletStatusResult = null;
    }

    public static void clearPendingPayModuleResult(MonetPendingCalls calls) {
        calls.pendingPayModuleResult = null;
    }
}
