/*
 * Completes many unrelated futures with one jhn callback: the constructor stores a target object
 * and an int kind, a receives a Throwable and b a value, and both switch on kind to cast target to
 * the type that kind expects. Kinds 0 and 1 log metric events for the autocomplete client and
 * ContactSearchSource, 2 and 3 look after DatabaseManager files, 4 finishes a PendingOperation, 5
 * and 6 send reply lists, 7 and 8 serve MonetPendingCalls, 9 and 10 handle Cronet engine setup, 11
 * the offline OTP, and 12 through 19 plus the default handle TapAndPayPlugin calls. Most branches
 * that answer a stored Flutter MethodChannel.Result then clear it through a helper or by setting
 * the field to null.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.CookieManager;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

// Shared future callback; kind selects which plugin or component the result is routed to.
public final class PluginResultCallback implements jhn {
    /**
     * Selects the branch in both a and b, so one number must name the same target type on both
     * paths; any value not listed, negatives included, takes the default tokenize branch.
     */
    private final int kind;
    /**
     * Its type depends on kind; each branch casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    final Object target;

    public PluginResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Tries to resolve the failure through the user; returns true if a resolution was started.
    private final boolean handleResolvableException(Throwable throwable) {
        // Only dsx failures can be resolved; any other throwable returns false and kind 17 reports
        // the error normally.
        if (!(throwable instanceof dsx)) {
            return false;
        }
        dsi apiException = (dsx) throwable;
        // Status 15000 is handled by a client request built around the activity with code 2126
        // instead of a PendingIntent; returning true leaves retrieveCredentialResult unanswered in
        // this class.
        if (apiException.getStatusCode() == 15000) {
            TapAndPayPlugin tapAndPay = (TapAndPayPlugin) this.target;
            Activity activity = tapAndPay.activity;
            // The request goes to a Play services client bound to the plugin's activity.
            dsn accountsClient = new dsn(activity);
            dvb builder = new dvb();
            builder.a = new fbb(activity, 8);
            builder.c = 2126;
            accountsClient.g(builder.a());
            return true;
        }
        // Other statuses need a PendingIntent on apiException.a.h; with none the failure counts as
        // unresolvable.
        PendingIntent pendingIntent = apiException.a.h;
        if (pendingIntent == null) {
            return false;
        }
        // The sender starts with request code 768, so Android delivers its outcome to the
        // activity's result handling rather than to this callback; if sending throws, the error is
        // logged and false is returned.
        try {
            ((TapAndPayPlugin) this.target).activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 768, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException sendException) {
            ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to start intent sender.",
                    "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$RetrieveInAppPaymentCredentialCallback",
                    "handleResolvableApiException", '\u054d', "TapAndPayPlugin.java", sendException);
            return false;
        }
    }

    @Override
    public final void a(Throwable throwable) {
        // Failure path; branches 2, 3 and 4 break to the method's end, the rest return directly.
        switch (this.kind) {
            case 0:
                {
                    // Builds a metric event from the client's stopwatchSupplier with event 30 and
                    // status 31 carrying the throwable.
                    Object target = this.target;
                    MetricSource source = MetricSource.DEFAULT;
                    MetricEventBuilder builder = new MetricEventBuilder(((PeopleAutocompleteClient) target).stopwatchSupplier, source);
                    builder.setEventCode(30);
                    builder.setStatusCode(31);
                    builder.setError(throwable);
                    builder.log();
                    return;
                }
            case 1:
                // A cancellation, whether the throwable itself or its direct cause, is logged only
                // when suppressCancellationErrors is off; every other failure is always logged
                // with event 42 and status 46.
                if (!(throwable instanceof CancellationException) && !(throwable.getCause() instanceof CancellationException)
                        || !CancellationFlags.INSTANCE.a().suppressCancellationErrors()) {
                    Object target = this.target;
                    MetricSource source = MetricSource.DEFAULT;
                    MetricEventBuilder builder = new MetricEventBuilder(((ContactSearchSource) target).stopwatchSupplier, source);
                    builder.setStatusCode(46);
                    builder.setEventCode(42);
                    builder.setError(throwable);
                    builder.log();
                }
                return;
            case 2:
            // Database kinds take no action on failure.
            case 3:
                break;
            case 4:
                {
                    ((PendingOperation) this.target).fail(throwable);
                    break;
                }
            // Failure casts the target to ErrorReplier while success in kind 5 casts it to
            // ReplyState, so the instance given for kind 5 must be both.
            case 5:
                ((ErrorReplier) this.target).replyError(throwable);
                return;
            case 6:
                {
                    // The reply carries the list from PigeonHelpers.wrapError instead of the
                    // null-first list that b builds.
                    ArrayList list = PigeonHelpers.wrapError(throwable);
                    ((ReplyState) this.target).reply.reply(list);
                    return;
                }
            case 7:
                // With no waiting wallet-status call nothing happens, not even logging; otherwise
                // the error goes out and the stored result is cleared.
                if (((MonetPendingCalls) this.target).pendingWalletStatusResult != null) {
                    ObjectUtils.logFailure(MonetPlugin.LOG.g(), "Failed to get wallet status.",
                            "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$GetWalletStatusCallback",
                            "onFailure", '\u01d0', "MonetPlugin.java", throwable);
                    ((MonetPendingCalls) this.target).pendingWalletStatusResult.error("monetApiError", "Failed to get wallet status.", null);
                    MonetPendingCalls.clearPendingWalletStatusResult((MonetPendingCalls) this.target);
                }
                return;
            case 8:
                {
                    // Logs unconditionally, then answers and clears pendingPayModuleResult only if
                    // a call is still waiting.
                    ObjectUtils.logFailure(MonetPlugin.LOG.g(), "Failed to request pay module download.",
                            "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$RequestPayModuleCallback",
                            "onFailure", '\u01b8', "MonetPlugin.java", throwable);
                    MethodChannel.Result result = ((MonetPendingCalls) this.target).pendingPayModuleResult;
                    if (result != null) {
                        result.error("monetApiError", "Failed to request pay module download.", null);
                        MonetPendingCalls.clearPendingPayModuleResult((MonetPendingCalls) this.target);
                    }
                    return;
                }
            case 9:
                // Here the target is the MethodChannel.Result itself, answered with
                // error_type_init_failed and no message.
                ObjectUtils.logFailure(NetworkEventListenerPlugin.LOG.h(), "Failed to initialize Cronet engine.",
                        "com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin$1",
                        "onFailure", 'O', "NetworkEventListenerPlugin.java", throwable);
                ((MethodChannel.Result) this.target).error("error_type_init_failed", null, null);
                return;
            case 10:
                // Failing to remove the listener is only logged; no result waits on it.
                ObjectUtils.logFailure(NetworkEventListenerPlugin.LOG.h(), "Failed to remove CronetRequestFinishedListener.",
                        "com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin$2",
                        "onFailure", '\u0093', "NetworkEventListenerPlugin.java", throwable);
                return;
            case 11:
                {
                    ObjectUtils.logFailure(OfflineOtpPlugin.LOG.h(), "Failed to generate offline OTP.",
                            "com/google/nbu/paisa/flutter/plugins/offlineotp/OfflineOtpPlugin$1", "onFailure", 'a',
                            "OfflineOtpPlugin.java", throwable);
                    // getMessage may be null, in which case the error goes out without a message.
                    String message = throwable.getMessage();
                    ((MethodChannel.Result) this.target).error("offlineOtpApiError", message, null);
                    return;
                }
            case 12:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke deleteCard",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$DeleteCardCallback",
                        "onFailure", '\u04d0', "TapAndPayPlugin.java", throwable);
                // The pending deleteCard result is kept by its DeleteCardCallback, which answers it
                // with "deleteCardResultError" and forgets it.
                ((DeleteCardCallback) this.target).onFailure(throwable);
                return;
            case 13:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to get active account.",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$GetActiveAccountCallback",
                        "onFailure", '\u04ed', "TapAndPayPlugin.java", throwable);
                // activeAccountResult goes to reportError with getActiveAccountResultError, then
                // clearActiveAccountResult runs.
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).activeAccountResult, "getActiveAccountResultError");
                TapAndPayPlugin.clearActiveAccountResult((TapAndPayPlugin) this.target);
                return;
            case 14:
                {
                    // Unlike most failure branches this one does not log; with no waiting
                    // viewDiagnosticsResult it returns at once.
                    MethodChannel.Result result = ((TapAndPayPlugin) this.target).viewDiagnosticsResult;
                    if (result == null) {
                        return;
                    }
                    result.error("viewTapDiagnosticsScreenResultError", "Failed to get tap diagnostics intent.", null);
                    TapAndPayPlugin.clearViewDiagnosticsResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 15:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke overrideDefaultCard",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$OverrideDefaultCardCallback",
                        "onFailure", '\u04a6', "TapAndPayPlugin.java", throwable);
                // Same report-then-clear order as kind 13, using overrideDefaultCardResult and its
                // own error code.
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).overrideDefaultCardResult, "overrideDefaultCardResultError");
                TapAndPayPlugin.clearOverrideDefaultCardResult((TapAndPayPlugin) this.target);
                return;
            case 16:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke pushTokenize.",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$PushTokenizeCallback",
                        "onFailure", '\u0446', "TapAndPayPlugin.java", throwable);
                // The pushTokenize result is cleared by nulling the field directly; success in
                // kind 16 leaves it untouched.
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).pushTokenizeResult, "pushTokenizeApiError");
                ((TapAndPayPlugin) this.target).pushTokenizeResult = null;
                return;
            case 17:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke retrieveInAppPaymentCredential",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$RetrieveInAppPaymentCredentialCallback",
                        "onFailure", '\u0525', "TapAndPayPlugin.java", throwable);
                // When a resolution starts, retrieveCredentialResult is neither answered nor
                // cleared here; otherwise it gets the error and is cleared.
                if (handleResolvableException(throwable)) {
                    return;
                }
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).retrieveCredentialResult, "retrieveInAppPaymentCredentialResultError");
                TapAndPayPlugin.clearRetrieveCredentialResult((TapAndPayPlugin) this.target);
                return;
            case 18:
                // setActiveAccountResult is used without a null check here, so it must be set
                // whenever this kind fails.
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to set active account.",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$SetActiveAccountCallback",
                        "onFailure", '\u0504', "TapAndPayPlugin.java", throwable);
                ((TapAndPayPlugin) this.target).setActiveAccountResult.error("setActiveAccountResultError", throwable.getMessage(), null);
                TapAndPayPlugin.clearSetActiveAccountResult((TapAndPayPlugin) this.target);
                return;
            case 19:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke setDefaultCard",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$SetDefaultCardCallback",
                        "onFailure", '\u04bc', "TapAndPayPlugin.java", throwable);
                // Same report-then-clear pattern with setDefaultCardResult.
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).setDefaultCardResult, "setDefaultCardResultError");
                TapAndPayPlugin.clearSetDefaultCardResult((TapAndPayPlugin) this.target);
                return;
            default:
                ObjectUtils.logFailure(TapAndPayPlugin.LOGGER.g(), "Failed to invoke tokenize(New)Pan.",
                        "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$TokenizePanCallback",
                        "onFailure", '\u0436', "TapAndPayPlugin.java", throwable);
                // Reached by every unlisted kind; tokenizePanResult is reported and then set to
                // null directly.
                TapAndPayPlugin.reportError(throwable, ((TapAndPayPlugin) this.target).tokenizePanResult, "tokenizePanResultError");
                ((TapAndPayPlugin) this.target).tokenizePanResult = null;
                return;
        }
    }

    @Override
    public final void b(Object value) {
        // Success path; kinds 0, 1, 16 and unlisted kinds only cast the value to Void and do
        // nothing.
        switch (this.kind) {
            case 0:
                {
                    Void v = (Void) value;
                    return;
                }
            case 1:
                {
                    Void v = (Void) value;
                    return;
                }
            case 2:
                {
                    // The value is a database name; the file at its path plus ".bak" is deleted,
                    // e.g. a path ending app.db removes app.db.bak.
                    File databasePath = ((DatabaseManager) this.target).context.getDatabasePath((String) value);
                    new File(databasePath.getPath().concat(".bak")).delete();
                    return;
                }
            case 3:
                {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    // If the opened database's file no longer exists on disk, the manager reopens
                    // it while holding its lock; an existing file leaves everything as is.
                    if (!new File(database.getPath()).exists()) {
                        synchronized (((DatabaseManager) this.target).lock) {
                            ((DatabaseManager) this.target).reopen();
                            return;
                        }
                    }
                    return;
                }
            case 4:
                {
                    Object target = this.target;
                    // The value must be an OperationResult; it completes the operation that fail
                    // reaches in a.
                    OperationResult item = (OperationResult) value;
                    ((PendingOperation) target).complete(item);
                    return;
                }
            case 5:
                {
                    Void v = (Void) value;
                    ReplyState holder = (ReplyState) this.target;
                    // Inserting null at index 0 shifts existing entries right, so [x] becomes
                    // [null, x] before it is replied.
                    holder.wrapped.add(0, null);
                    ArrayList list = holder.wrapped;
                    holder.reply.reply(list);
                    return;
                }
            case 6:
                {
                    Void v = (Void) value;
                    // Cookies are flushed before replying with the same null-first list as kind 5.
                    CookieManager.getInstance().flush();
                    ReplyState holder = (ReplyState) this.target;
                    holder.wrapped.add(0, null);
                    ArrayList list = holder.wrapped;
                    holder.reply.reply(list);
                    return;
                }
            case 7:
                {
                    Object target = this.target;
                    Boolean flag = (Boolean) value;
                    // The Boolean status answers the waiting call, if any, which is then cleared.
                    MethodChannel.Result result = ((MonetPendingCalls) target).pendingWalletStatusResult;
                    if (result != null) {
                        result.success(flag);
                        MonetPendingCalls.clearPendingWalletStatusResult((MonetPendingCalls) this.target);
                    }
                    return;
                }
            case 8:
                {
                    Void v = (Void) value;
                    MethodChannel.Result result = ((MonetPendingCalls) this.target).pendingPayModuleResult;
                    if (result != null) {
                        result.success(null);
                        MonetPendingCalls.clearPendingPayModuleResult((MonetPendingCalls) this.target);
                    }
                    return;
                }
            case 9:
                {
                    // The engine value is not used; the result is answered with null.
                    ExperimentalCronetEngine engine = (ExperimentalCronetEngine) value;
                    ((MethodChannel.Result) this.target).success(null);
                    return;
                }
            case 10:
                {
                    Object target = this.target;
                    // The listener stored on the plugin is removed from the produced engine;
                    // getClass throws a NullPointerException first if none is stored.
                    CronetEngine engine = (ExperimentalCronetEngine) value;
                    NetworkRequestListener listener = ((NetworkEventListenerPlugin) target).networkListener;
                    listener.getClass();
                    engine.removeRequestFinishedListener(listener);
                    return;
                }
            case 11:
                {
                    dow response = (dow) value;
                    // A null response and a null OTP field b both lead to noOfflineOtpError; only
                    // a non-null string is sent as success.
                    if (response != null) {
                        String otp = response.b;
                        if (otp != null) {
                            ((MethodChannel.Result) this.target).success(otp);
                            return;
                        }
                    }
                    ((MethodChannel.Result) this.target).error("noOfflineOtpError", "No offline OTP is returned.", null);
                    return;
                }
            case 12:
                {
                    Void v = (Void) value;
                    // The DeleteCardCallback answers its pending result with
                    // {"deleteCardResultKey": "deleteCardResultOk"} and forgets it.
                    ((DeleteCardCallback) this.target).onSuccess(v);
                    return;
                }
            case 13:
                {
                    AccountInfo info = (AccountInfo) value;
                    // A null account is logged and answered with an error; in this branch
                    // activeAccountResult is not cleared afterwards.
                    if (info == null) {
                        ((iyj) ((iyj) TapAndPayPlugin.LOGGER.g())
                                .i("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$GetActiveAccountCallback",
                                "onSuccess", 1244, "TapAndPayPlugin.java"))
                                .r("No account associated with the active wallet.");
                        ((TapAndPayPlugin) this.target).activeAccountResult
                                .error("getActiveAccountResultError", "No account associated with the active wallet.",
                                null);
                        return;
                    }
                    // The id from a_3 goes under activeAccountIdResultKey and the name from b
                    // under activeAccountNameResult.
                    HashMap map = new HashMap<>();
                    map.put("activeAccountIdResultKey", info.a_3);
                    map.put("activeAccountNameResult", info.b);
                    ((TapAndPayPlugin) this.target).activeAccountResult.success(map);
                    TapAndPayPlugin.clearActiveAccountResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 14:
                {
                    Object target = this.target;
                    Intent intent = (Intent) value;
                    TapAndPayPlugin tapAndPay = (TapAndPayPlugin) target;
                    // Without a waiting result nothing is launched; with a detached activity the
                    // call gets an error instead of the intent being started.
                    MethodChannel.Result result = tapAndPay.viewDiagnosticsResult;
                    if (result == null) {
                        return;
                    }
                    Activity activity = tapAndPay.activity;
                    if (activity == null) {
                        result.error("viewTapDiagnosticsScreenResultError", "Activity is detached.", null);
                        TapAndPayPlugin.clearViewDiagnosticsResult((TapAndPayPlugin) this.target);
                        return;
                    }
                    activity.startActivity(intent);
                    Object target2 = this.target;
                    // The one-entry ok map is sent only after startActivity returns.
                    iuu map = iuu.e("viewTapDiagnosticsScreenResultKey", "viewTapDiagnosticsScreenResultOk");
                    ((TapAndPayPlugin) target2).viewDiagnosticsResult.success(map);
                    TapAndPayPlugin.clearViewDiagnosticsResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 15:
                {
                    Void v = (Void) value;
                    HashMap map = new HashMap<>();
                    // Answers overrideDefaultCardResult with a fixed ok map and clears it.
                    map.put("overrideDefaultCardResultKey", "overrideDefaultCardResultOk");
                    ((TapAndPayPlugin) this.target).overrideDefaultCardResult.success(map);
                    TapAndPayPlugin.clearOverrideDefaultCardResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 16:
                {
                    Void v = (Void) value;
                    return;
                }
            case 17:
                {
                    RetrieveInAppPaymentCredentialResponse response = (RetrieveInAppPaymentCredentialResponse) value;
                    HashMap map = new HashMap<>();
                    map.put("retrieveInAppPaymentCredentialResultKey", "retrieveInAppPaymentCredentialResultOk");
                    map.put("tokenPanResultKey", response.a);
                    byte[] cryptogram = response.b;
                    // A null cryptogram becomes an empty byte array, so that key always has a
                    // value; the other response fields go in as they are, nulls included.
                    map.put("transactionCryptogramResultKey", cryptogram == null ? new byte[0] : cryptogram);
                    map.put("expirationMonthResultKey", response.c);
                    map.put("expirationYearResultKey", response.d);
                    map.put("eciIndicatorResultKey", response.e);
                    map.put("transactionCorrelationIdResultKey", response.f);
                    ((TapAndPayPlugin) this.target).retrieveCredentialResult.success(map);
                    TapAndPayPlugin.clearRetrieveCredentialResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 18:
                {
                    Void v = (Void) value;
                    HashMap map = new HashMap<>();
                    // Kinds 18 and 19 answer a fixed ok map and clear their result, the same shape
                    // as kind 15.
                    map.put("setActiveAccountResultKey", "setActiveAccountResultOk");
                    ((TapAndPayPlugin) this.target).setActiveAccountResult.success(map);
                    TapAndPayPlugin.clearSetActiveAccountResult((TapAndPayPlugin) this.target);
                    return;
                }
            case 19:
                {
                    Void v = (Void) value;
                    HashMap map = new HashMap<>();
                    map.put("setDefaultCardResultKey", "setDefaultCardResultOk");
                    ((TapAndPayPlugin) this.target).setDefaultCardResult.success(map);
                    TapAndPayPlugin.clearSetDefaultCardResult((TapAndPayPlugin) this.target);
                    return;
                }
            default:
                {
                    // Success for unlisted kinds does nothing, so tokenizePanResult is answered in
                    // this class only on failure.
                    Void v = (Void) value;
                    return;
                }
        }
    }
}
