/*
 * Routes a background future's outcome by kind. Kinds 9 to 18 move the pending Flutter Result out
 * of the matching slot on the TapAndPayPlugin target through takeResult, then answer it on success
 * or pass it with a kind-specific code to reportError on failure. Because the slot is cleared
 * before the answer, a second outcome for the same kind finds null and answers nothing.
 */
package unnamed;

import android.util.Log;
import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Receives the outcome of a plugin's background call. Kind 2 tells an account-owner provider's
 * listeners that the accounts were loaded. Kinds 9 to 18 answer the tap-and-pay call kept in the
 * plugin's matching pending-result slot (9 active account, 10 diagnostics screen, 11 override
 * default card, 12 push tokenize, 13 report unlock, 14 restore default card, 15 retrieve
 * credential, 16 set active account, 17 set default card, 18 tokenize card number) and free the
 * slot; kinds 12, 15 and 18 start an activity whose result answers the call, so only their
 * failure is answered here. Other kinds (5 to 8) only log a failure.
 */
public final class CallbackNotifier implements FutureCallback<Object> {
    /**
     * A TapAndPayPlugin for kinds 9 to 18 and an AccountOwners for kind 2; the casts below fail
     * with any other target type.
     */
    private final Object target;
    private final int kind;

    public CallbackNotifier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        // The loaded value is ignored; only the listeners are notified.
        if (kind == 2) {
            ((AccountOwners) target).notifyListeners();
            return;
        }
        // Success needs no answer here for kinds outside 9 to 18, nor for 12, 15 and 18, whose
        // slot stays filled for the activity result. For example, kind 7 returns at once, and kind
        // 12 returns with pushTokenizeResult still held.
        if (kind < 9 || kind > 18 || kind == 12 || kind == 15 || kind == 18) {
            return;
        }
        Result result = takeResult((TapAndPayPlugin) target);
        // Only kind 10 with an Intent value takes this path; any other value, including a
        // non-Intent value for kind 10, goes to Dart unchanged.
        if (kind == 10 && value instanceof android.content.Intent) {
            // The diagnostics step gives the screen's intent: it is shown, and Dart told so.
            ((TapAndPayPlugin) target).activity.startActivity((android.content.Intent) value);
            value = null;
        }
        // The slot is null when nothing was pending, for instance when it was already answered,
        // and then the value is dropped.
        if (result != null) {
            result.success(value);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // This covers kind 2 as well, so a failed account load only logs and does not reach the
        // AccountOwners listeners.
        if (kind < 9 || kind > 18) {
            Log.w("CallbackNotifier", "Background call " + kind + " failed", error);
            return;
        }
        // Unlike onSuccess, kinds 12, 15 and 18 also empty their slot here, because a failure ends
        // the call without any activity being started.
        Result result = takeResult((TapAndPayPlugin) target);
        TapAndPayPlugin.reportError(error, result, errorCode());
    }

    /** Returns the pending result of this kind and frees its slot. */
    private Result takeResult(TapAndPayPlugin plugin) {
        // Both callers reach this method only for kinds 9 to 18, so the default case serves kind
        // 18.
        Result result;
        switch (kind) {
            case 9:
                result = plugin.activeAccountResult;
                plugin.activeAccountResult = null;
                return result;
            case 10:
                result = plugin.viewDiagnosticsResult;
                plugin.viewDiagnosticsResult = null;
                return result;
            case 11:
                result = plugin.overrideDefaultCardResult;
                plugin.overrideDefaultCardResult = null;
                return result;
            case 12:
                result = plugin.pushTokenizeResult;
                plugin.pushTokenizeResult = null;
                return result;
            case 13:
                result = plugin.reportUnlockResult;
                plugin.reportUnlockResult = null;
                return result;
            case 14:
                result = plugin.restoreDefaultCardResult;
                plugin.restoreDefaultCardResult = null;
                return result;
            case 15:
                result = plugin.retrieveCredentialResult;
                plugin.retrieveCredentialResult = null;
                return result;
            case 16:
                result = plugin.setActiveAccountResult;
                plugin.setActiveAccountResult = null;
                return result;
            case 17:
                result = plugin.setDefaultCardResult;
                plugin.setDefaultCardResult = null;
                return result;
            default:
                result = plugin.tokenizePanResult;
                plugin.tokenizePanResult = null;
                return result;
        }
    }

    /**
     * Names the error reported for each kind in the same case order as takeResult, and the default
     * again serves kind 18.
     */
    private String errorCode() {
        switch (kind) {
            case 9:
                return "getActiveAccountResultError";
            case 10:
                return "viewTapDiagnosticsScreenResultError";
            case 11:
                return "overrideDefaultCardResultError";
            case 12:
                return "pushTokenizeApiError";
            case 13:
                return "reportUnlockResultError";
            case 14:
                return "restoreDefaultCardResultError";
            case 15:
                return "retrieveInAppPaymentCredentialResultError";
            case 16:
                return "setActiveAccountResultError";
            case 17:
                return "setDefaultCardResultError";
            default:
                return "tokenizePanResultError";
        }
    }
}
