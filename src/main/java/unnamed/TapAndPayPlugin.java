/*
 * Connects a Flutter method channel to a tap-and-pay PaymentClient and to Android NFC card
 * emulation. Each incoming method call is either answered at once from NFC or CardEmulation state,
 * or started as an asynchronous request whose future has a 15-second limit and is handed to a
 * callback on a BackgroundExecutor. Most request kinds hold their Flutter Result in a single
 * field, so only one call of that kind can be pending. getAllCards and deleteCard keep pending
 * Results in concurrent maps instead. Flows that launch another activity finish in
 * onActivityResult, which reads the stored Result for the request code and then clears it.
 * Activity lifecycle hooks make the com.google.android.gms HCE service the preferred payment
 * service while an activity is resumed, and release it again on pause.
 */
package unnamed;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialRequest;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A method kept in a single Result field rejects a second call while that field is non-null,
 * answering with an error instead of queueing it. The field is cleared either by the static clear
 * methods or in onActivityResult. The plugin registers itself as its own activity-result listener
 * and lifecycle callback, so attach and detach must stay paired.
 */
public final class TapAndPayPlugin implements MethodCallHandler, ActivityResultListener, FlutterPlugin, ActivityAware, ActivityLifecycleCallbacks {
    public static final Logger2 LOGGER = Logger2.forName("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin");
    /**
     * Set in onAttachedToActivity and nulled in onDetachedFromActivity. getNfcAdapter,
     * getCardEmulation and setGpayDefaultTnpApp check it and answer nullActivityError when it is
     * null.
     */
    public Activity activity;
    public Result activeAccountResult;
    public Result overrideDefaultCardResult;
    public Result pushTokenizeResult;
    /**
     * Created in onAttachedToEngine only if it is still null, and dropped in onDetachedFromEngine.
     * Every asynchronous path reads it, so those method calls expect the engine to be attached.
     */
    public PaymentClient repository;
    private MethodChannel methodChannel;
    private ActivityPluginBinding activityBinding;
    /**
     * Each notifier is built once with this plugin and its own int, and it is reused for every
     * call of the matching method. The int is passed through as given.
     */
    private final CallbackNotifier pushTokenizeCallback = new CallbackNotifier(this, 12);
    private final CallbackNotifier tokenizePanCallback = new CallbackNotifier(this, 18);
    public Result tokenizePanResult;
    private final CallbackNotifier overrideDefaultCardCallback = new CallbackNotifier(this, 11);
    private final CallbackNotifier retrieveCredentialCallback = new CallbackNotifier(this, 15);
    private final CallbackNotifier activeAccountCallback = new CallbackNotifier(this, 9);
    private final CallbackNotifier viewDiagnosticsCallback = new CallbackNotifier(this, 10);
    private final CallbackNotifier reportUnlockCallback = new CallbackNotifier(this, 13);
    public Result setDefaultCardResult;
    private final CallbackNotifier setDefaultCardCallback = new CallbackNotifier(this, 17);
    public Result restoreDefaultCardResult;
    private final CallbackNotifier restoreDefaultCardCallback = new CallbackNotifier(this, 14);
    public Result retrieveCredentialResult;
    public Result setActiveAccountResult;
    private final CallbackNotifier setActiveAccountCallback = new CallbackNotifier(this, 16);
    public Result viewDiagnosticsResult;
    public Result reportUnlockResult;
    /**
     * Pending getAllCards Results, keyed by a random UUID string, so several calls can be in
     * flight at once. The map is concurrent because entries are added on the method-call path,
     * while the callbacks that receive this plugin run on a BackgroundExecutor.
     */
    public final Map pendingGetAllCards = new ConcurrentHashMap();
    /**
     * Pending deleteCard Results, keyed by clientTokenId. Deletes of different cards can overlap,
     * but a second delete of the same card is rejected while the first is pending.
     */
    public final Map pendingDeleteCards = new ConcurrentHashMap();

    /**
     * Does nothing when result is null, so a callback whose Result slot was already cleared can
     * call this without checking first.
     */
    public static void reportError(Throwable error, Result result, String errorCode) {
        if (result != null) {
            // Any ApiUnavailableException is reported as api_unavailable_error, whatever errorCode
            // was passed. For example, errorCode "setDefaultCardResultError" with that exception
            // gives code api_unavailable_error and the exception's message.
            String code = true == (error instanceof ApiUnavailableException) ? "api_unavailable_error" : errorCode;
            String message = error.getMessage();
            result.error(code, message, null);
        }
    }

    // Release pending results once the matching request has finished.
    public static void clearActiveAccountResult(TapAndPayPlugin plugin) {
        plugin.activeAccountResult = null;
    }

    public static void clearOverrideDefaultCardResult(TapAndPayPlugin plugin) {
        plugin.overrideDefaultCardResult = null;
    }

    public static void clearReportUnlockResult(TapAndPayPlugin plugin) {
        plugin.reportUnlockResult = null;
    }

    public static void clearRestoreDefaultCardResult(TapAndPayPlugin plugin) {
        plugin.restoreDefaultCardResult = null;
    }

    public static void clearRetrieveCredentialResult(TapAndPayPlugin plugin) {
        plugin.retrieveCredentialResult = null;
    }

    public static void clearSetActiveAccountResult(TapAndPayPlugin plugin) {
        plugin.setActiveAccountResult = null;
    }

    public static void clearSetDefaultCardResult(TapAndPayPlugin plugin) {
        plugin.setDefaultCardResult = null;
    }

    public static void clearViewDiagnosticsResult(TapAndPayPlugin plugin) {
        plugin.viewDiagnosticsResult = null;
    }

    /**
     * Returns the adapter, or null after already answering result with an error. Callers must
     * simply return on null and must not answer result again.
     */
    private final NfcAdapter getNfcAdapter(Result result) {
        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            result.error("nullActivityError", "Activity is null", null);
            return null;
        }
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(currentActivity);
        // A device with no NFC hardware has no default adapter, so this answers
        // nfcNotSupportedError and then returns the null.
        if (defaultAdapter == null) {
            result.error("nfcNotSupportedError", "NFC is not supported by the device.", null);
        }
        return defaultAdapter;
    }

    /**
     * Like getNfcAdapter, a null return means result has already been answered with an error.
     */
    private final CardEmulation getCardEmulation(Result result) {
        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            result.error("nullActivityError", "Activity is null", null);
            return null;
        }
        CardEmulation cardEmulationSafe = getCardEmulationSafe(currentActivity);
        // There are three outcomes. If emulation exists, it is returned with no error. If there is
        // no adapter, getNfcAdapter has already answered nfcNotSupportedError and null is
        // returned. If an adapter exists but emulation is unsupported, cardEmulationError is
        // answered here.
        if (cardEmulationSafe != null || getNfcAdapter(result) == null) {
            return cardEmulationSafe;
        }
        result.error("cardEmulationError", "Card emulation is not supported by the device.", null);
        return null;
    }

    // Fails the future if it does not complete within 15 seconds.
    private static Future2 withTimeout(Future2 future) {
        return ArrayUtils.timeoutAfter(future, 15, TimeUnit.SECONDS, Schedulers.SCHEDULER);
    }

    /**
     * Shared by retrieveInAppPaymentCredential (useSecondApi false) and
     * retrieveInAppPaymentCredential2 (true). It builds one credential request from the call
     * arguments and sends it through the payment client. A resolution that ends in
     * onActivityResult with request code 768 uses the same retrieveCredentialResult slot.
     */
    private final void retrieveInAppPaymentCredentialImpl(MethodCall methodCall, Result result, boolean useSecondApi) {
        // Both method names share this one slot, so a call to either is rejected while a call to
        // the other is pending.
        if (this.retrieveCredentialResult != null) {
            result.error("retrieveInAppPaymentCredentialResultError", "A previous request is pending.", null);
            return;
        }
        // The slot is claimed before parsing, so a parse failure must release it again, as the
        // catch block does.
        this.retrieveCredentialResult = result;
        PaymentAmount paymentAmount;
        try {
            byte[] amountBytes = (byte[]) methodCall.argument("amount");
            ExtensionRegistryLite registry = ExtensionRegistryLite.a();
            // The amount argument is a serialized PaymentAmount message. Bytes that are not a
            // valid message end in the catch below, with a
            // retrieveInAppPaymentCredentialResultError carrying the parser message.
            paymentAmount = (PaymentAmount) ProtoMessage.parseFrom(PaymentAmount.DEFAULT_INSTANCE, amountBytes, registry);
        } catch (InvalidProtocolBufferException e) {
            ActivityContextProvider.logException(LOGGER.severe(), "Failed to parse AMOUNT.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "retrieveInAppPaymentCredentialImpl", '\u01f6', "TapAndPayPlugin.java", e);
            this.retrieveCredentialResult = null;
            result.error("retrieveInAppPaymentCredentialResultError", e.getMessage(), null);
            return;
        }
        BigDecimal divisor = MicrosConverter.DIVISOR;
        // The amount is units plus micros divided by MicrosConverter.DIVISOR. It is scaled to
        // micros before longValue, so the fraction is kept. For example, 12.5 becomes 12500000.
        BigDecimal amount = BigDecimal.valueOf(paymentAmount.units).add(BigDecimal.valueOf(paymentAmount.micros).divide(divisor));
        // longValue truncates toward zero, so any digits finer than one unit of the scaled value
        // are dropped rather than rounded.
        long amountMicros = amount.multiply(divisor).longValue();
        // The currency code is looked up in the CurrencyUnit table. An unmatched code uses the XXX
        // entry, and requireNonNull throws if even that entry is absent.
        Map codes = CardNetworkCodes.HOLDER.codesByCurrency;
        Object code = codes.get(CurrencyUnit.fromCode(paymentAmount.currencyCode));
        if (code == null) {
            code = codes.get(CurrencyUnit.XXX);
            Objects.requireNonNull(code);
        }
        int currencyNumber = (Integer) code;
        // A fresh SecureRandom nonce is drawn for every request, so two identical calls never
        // share one.
        long nonce = new SecureRandom().nextLong();
        String otp = (String) methodCall.argument("otp");
        String otpSessionId;
        // The otp is used only when it is non-empty, and the session id only when both it and the
        // otp are non-empty. For example, otp "123456" with an empty otpSessionId sends the otp
        // with a null session id, while an empty otp sends neither.
        if (otp != null && !otp.isEmpty()) {
            otpSessionId = (String) methodCall.argument("otpSessionId");
            if (otpSessionId == null || otpSessionId.isEmpty()) {
                otpSessionId = null;
            }
        } else {
            otp = null;
            otpSessionId = null;
        }
        // Objects.equals against Boolean true makes an absent, null or false argument all count as
        // false.
        boolean usePsd2 = Objects.equals(methodCall.argument("usePsd2CompliantCryptogram"), Boolean.valueOf(true));
        String rawMerchantIdentification = (String) methodCall.argument("merchantIdentification");
        String merchantIdentification = null;
        // An empty merchantIdentification is sent as null, the same as a missing one.
        if (rawMerchantIdentification != null && !rawMerchantIdentification.isEmpty()) {
            merchantIdentification = rawMerchantIdentification;
        }
        boolean deferRpcs = Objects.equals(methodCall.argument("deferRpcsForCryptogramGeneration"), Boolean.valueOf(true));
        String account = (String) methodCall.argument("account");
        String billingCardId = (String) methodCall.argument("billingCardId");
        // The arguments are positional. The null and 0 slots are fields this method never sets,
        // and nonce, amount, currency number, PSD2 flag, merchant id, otp and session id fill the
        // rest.
        CredentialRequestParams credentialRequestParams = new CredentialRequestParams(nonce, amountMicros, null, 0, null, currencyNumber, usePsd2, merchantIdentification, otp, otpSessionId);
        RetrieveInAppPaymentCredentialRequest retrieveInAppPaymentCredentialRequest = new RetrieveInAppPaymentCredentialRequest(account, billingCardId, credentialRequestParams, null, deferRpcs, 0);
        PaymentClient paymentClient = this.repository;
        Future2 credentialFuture;
        // Both branches send the request through executeWithCallback on its first field. The first
        // branch passes its future on unchanged, while the other maps the result through
        // MonetDispatchFunction(10) on DirectExecutor.
        if (useSecondApi) {
            credentialFuture = paymentClient.executeWithCallback(retrieveInAppPaymentCredentialRequest.a, new SwitchingCallback(paymentClient, retrieveInAppPaymentCredentialRequest, 6));
        } else {
            credentialFuture = FutureTransforms.transform(paymentClient.executeWithCallback(retrieveInAppPaymentCredentialRequest.a, new SwitchingCallback(paymentClient, retrieveInAppPaymentCredentialRequest, 0)), new MonetDispatchFunction(10), DirectExecutor.INSTANCE);
        }
        CallbackNotifier callbackNotifier = this.retrieveCredentialCallback;
        // The callback is attached to the timed future, so a request that exceeds the time limit
        // reaches the same notifier as a failure.
        ArrayUtils.addCallback(withTimeout(credentialFuture), callbackNotifier, new BackgroundExecutor());
    }

    /**
     * Unlike getCardEmulation, this only logs and returns null; it never answers a Result. That
     * lets the lifecycle hooks, which have no Result, use it.
     */
    private static final CardEmulation getCardEmulationSafe(Activity activity) {
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (defaultAdapter == null) {
            ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "getCardEmulationSafe", 796, "TapAndPayPlugin.java")).log("NFC is not supported by the device.");
            return null;
        }
        try {
            return CardEmulation.getInstance(defaultAdapter);
        } catch (UnsupportedOperationException e) {
            ActivityContextProvider.logException(LOGGER.warning(), "Card emulation is not supported by the device.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "getCardEmulationSafe", '\u0323', "TapAndPayPlugin.java", e);
            return null;
        }
    }

    /**
     * Opens the system NFC settings screen. success(true) means the screen was launched, not that
     * NFC was turned on; isNfcEnabled is the way to check that.
     */
    public final void enableNfc(Result result) {
        if (getNfcAdapter(result) != null) {
            try {
                // The activity is taken from the binding rather than the activity field. A null
                // binding is reported with "Activity is null".
                ActivityPluginBinding activityPluginBinding = this.activityBinding;
                if (activityPluginBinding != null) {
                    activityPluginBinding.getActivity().startActivity(new Intent("android.settings.NFC_SETTINGS"));
                    result.success(Boolean.valueOf(true));
                    return;
                }
                result.error("Failed to open NFC settings", "Activity is null", null);
            } catch (ActivityNotFoundException e) {
                ActivityContextProvider.logException(LOGGER.warning(), "Failed to open NFC settings", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "enableNfc", '\u028b', "TapAndPayPlugin.java", e);
                String message = e.getMessage();
                result.error("Failed to open NFC settings", message, null);
            }
        }
    }

    /**
     * These empty lifecycle methods are required by ActivityLifecycleCallbacks. Only the resume
     * and pause events are used.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Undoes the preferred-service choice made in onActivityResumed. This runs for every activity
     * of the application, because the callbacks are registered on the Application.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        CardEmulation cardEmulationSafe = getCardEmulationSafe(activity);
        if (cardEmulationSafe == null) {
            ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "onActivityPaused", 1222, "TapAndPayPlugin.java")).log("Card emulation is null.");
            return;
        }
        try {
            // unsetPreferredService failures are logged and swallowed, so a pause is never
            // interrupted by an exception from the NFC service.
            cardEmulationSafe.unsetPreferredService(activity);
        } catch (RuntimeException e) {
            ActivityContextProvider.logException(LOGGER.severe(), "Failed to unset preferred service.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "onActivityPaused", '\u04cd', "TapAndPayPlugin.java", e);
        }
    }

    // Request codes: 256 tokenizes a PAN, 512 push-tokenizes, 768 resolves an in-app payment credential request.
    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // This is the tokenizePan and tokenizeNewPan flow. The map sent back holds save and
        // tokenization outcomes, plus the token id and instrument id when the intent carries them.
        if (requestCode == 256) {
            Result pendingResult = this.tokenizePanResult;
            // A missing Result is only logged. The request is still reported as handled and the
            // slot is cleared below.
            if (pendingResult == null) {
                ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "setResultForTokenizePan", 813, "TapAndPayPlugin.java")).log("pendingTokenizePanResult was null when handling result");
            } else {
                HashMap resultMap;
                // A null intent leaves resultMap null, which yields tokenizePanResultError with
                // the result code as its message.
                if (intent != null) {
                    resultMap = new HashMap();
                    // The token id is added only when new_card_info is a CardInfo. A missing or
                    // other Parcelable adds nothing.
                    Parcelable parcelableExtra = intent.getParcelableExtra("new_card_info");
                    if (parcelableExtra instanceof CardInfo) {
                        resultMap.put("tokenizePanTokenIdKey", ((CardInfo) parcelableExtra).B);
                    }
                    // An instrument id of 0 is the default when the extra is missing, so 0 is
                    // never sent.
                    long instrumentId = intent.getLongExtra("platform_instrument_id", 0);
                    if (instrumentId != 0) {
                        resultMap.put("tokenizePanInstrumentIdResultKey", Long.valueOf(instrumentId));
                    }
                    // -1 is Activity.RESULT_OK, which always maps to a saved card with
                    // tokenization value 1.
                    if (resultCode == -1) {
                        resultMap.put("saveResultKey", "saveResultSuccess");
                        resultMap.put("tokenizationResultKey", Integer.valueOf(1));
                    } else if (resultCode == 0) {
                        // For RESULT_CANCELED, the save status is read from the intent. A missing
                        // extra defaults to 0, which falls through to saveResultCancel.
                        int saveStatus = intent.getIntExtra("save_status", 0);
                        String saveResult;
                        // save_status -1 or 1 gives failure, and 2 or 3 gives success. Anything
                        // else, for example 0 or 4, gives cancel.
                        if (saveStatus == -1 || saveStatus == 1) {
                            saveResult = "saveResultFailure";
                        } else if (saveStatus == 2 || saveStatus == 3) {
                            saveResult = "saveResultSuccess";
                        } else {
                            saveResult = "saveResultCancel";
                        }
                        resultMap.put("saveResultKey", saveResult);
                        // Each branch stores the code plus 2, which is subtracted again at the
                        // end. Codes 1 to 6 and 8 to 17 therefore pass through unchanged: for
                        // example, 3 becomes 5 and then 3, and 9 becomes 11 and then 9. Code 7, a
                        // missing code (0) or anything above 17 stays at 2 and is sent as 0.
                        int tokenizationCode = intent.getIntExtra("tokenization_result_code", 0);
                        int tokenizationResult = 3;
                        if (tokenizationCode != 1) {
                            if (tokenizationCode == 2) {
                                tokenizationResult = 4;
                            } else if (tokenizationCode == 3) {
                                tokenizationResult = 5;
                            } else if (tokenizationCode == 4) {
                                tokenizationResult = 6;
                            } else if (tokenizationCode == 5) {
                                tokenizationResult = 7;
                            } else if (tokenizationCode == 6) {
                                tokenizationResult = 8;
                            } else if (tokenizationCode != 8) {
                                tokenizationResult = 2;
                                if (tokenizationCode == 9) {
                                    tokenizationResult = 11;
                                } else if (tokenizationCode == 10) {
                                    tokenizationResult = 12;
                                } else if (tokenizationCode == 11) {
                                    tokenizationResult = 13;
                                } else if (tokenizationCode == 12) {
                                    tokenizationResult = 14;
                                } else if (tokenizationCode == 13) {
                                    tokenizationResult = 15;
                                } else if (tokenizationCode == 14) {
                                    tokenizationResult = 16;
                                } else if (tokenizationCode == 15) {
                                    tokenizationResult = 17;
                                } else if (tokenizationCode == 16) {
                                    tokenizationResult = 18;
                                } else if (tokenizationCode == 17) {
                                    tokenizationResult = 19;
                                }
                            } else {
                                tokenizationResult = 10;
                            }
                        }
                        // The 2 is subtracted here, so this value matches the incoming code for
                        // the recognised cases.
                        resultMap.put("tokenizationResultKey", Integer.valueOf(tokenizationResult - 2));
                    } else if (resultCode == 1 || resultCode == 444) {
                        // Result codes 1 and 444 are both reported as a failed save with
                        // tokenization value 0, rather than as an error.
                        resultMap.put("saveResultKey", "saveResultFailure");
                        resultMap.put("tokenizationResultKey", Integer.valueOf(0));
                    } else {
                        // Any other result code yields no map, so the Dart side receives
                        // tokenizePanResultError with the code as its message.
                        resultMap = null;
                    }
                } else {
                    resultMap = null;
                }
                if (resultMap != null) {
                    pendingResult.success(resultMap);
                } else {
                    // For example, a null intent with resultCode 0 gives the message "0".
                    pendingResult.error("tokenizePanResultError", Integer.toString(resultCode), null);
                }
            }
            // The slot is cleared on every path, including the logged missing-Result case, so a
            // new tokenization can start afterwards.
            this.tokenizePanResult = null;
            // Returning true stops Flutter from passing this result on to other listeners.
            return true;
        } else if (requestCode == 512) {
            // This is the pushTokenize flow. The warning text below names the tokenize-pan slot,
            // but it is logged when pushTokenizeResult is null.
            Result pendingResult = this.pushTokenizeResult;
            if (pendingResult == null) {
                ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "setResultForPushTokenize", 830, "TapAndPayPlugin.java")).log("pendingTokenizePanResult was null when handling result");
            } else {
                HashMap resultMap = new HashMap();
                // RESULT_OK is checked first. RESULT_CANCELED (0) and 1 map to
                // pushTokenizeResultError as a success payload, and any other code becomes a
                // pushTokenizeApiError.
                if (resultCode != -1) {
                    if (resultCode != 0 && resultCode != 1) {
                        pendingResult.error("pushTokenizeApiError", Integer.toString(resultCode), null);
                    } else {
                        resultMap.put("pushTokenizeResultKey", "pushTokenizeResultError");
                        pendingResult.success(resultMap);
                    }
                } else {
                    // Even with RESULT_OK, the outcome counts as Ok only when the intent carries a
                    // CardInfo in new_card_info.
                    if (intent != null && intent.getParcelableExtra("new_card_info") instanceof CardInfo) {
                        resultMap.put("pushTokenizeResultKey", "pushTokenizeResultOk");
                    } else {
                        resultMap.put("pushTokenizeResultKey", "pushTokenizeResultError");
                    }
                    pendingResult.success(resultMap);
                }
            }
            this.pushTokenizeResult = null;
            return true;
        } else if (requestCode != 768) {
            // Request codes other than 256, 512 and 768 are left for other listeners by returning
            // false.
            return false;
        } else {
            Result pendingResult = this.retrieveCredentialResult;
            if (pendingResult == null) {
                ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "setResultForRetrieveInAppPaymentCredential", 869, "TapAndPayPlugin.java")).log("pendingRetrieveInAppPaymentCredentialResult was null when handling result");
            } else if (resultCode != -1) {
                // Only RESULT_OK counts as resolved. Any other code ends the pending call with an
                // error.
                pendingResult.error("retrieveInAppPaymentCredentialResultError", "Failed to handle ResolvableApiException", null);
            } else {
                HashMap resultMap = new HashMap();
                // A successful resolution does not return a credential. It tells the Dart side to
                // issue the credential request again, which it can do once the slot is cleared
                // below.
                resultMap.put("retrieveInAppPaymentCredentialResultKey", "retrieveInAppPaymentCredentialResultRestart");
                pendingResult.success(resultMap);
            }
            this.retrieveCredentialResult = null;
            return true;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Runs for every resumed activity of the application and uses that activity, not the
        // activity field.
        CardEmulation cardEmulationSafe = getCardEmulationSafe(activity);
        if (cardEmulationSafe == null) {
            ((LogRecord) ((LogRecord) LOGGER.warning()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "onActivityResumed", 1200, "TapAndPayPlugin.java")).log("Card emulation is null.");
            return;
        }
        // This is the same HCE service component that isGpayDefaultTnpApp and setGpayDefaultTnpApp
        // use.
        ComponentName componentName = new ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService");
        try {
            // The service is set as preferred only when the payment category allows a foreground
            // preference and the service is not already the default. For example, when it already
            // is the default, nothing is set here and there is nothing to undo on pause.
            if (cardEmulationSafe.categoryAllowsForegroundPreference("payment") && !cardEmulationSafe.isDefaultServiceForCategory(componentName, "payment")) {
                cardEmulationSafe.setPreferredService(activity, componentName);
            }
        } catch (RuntimeException e) {
            ActivityContextProvider.logException(LOGGER.warning(), "Failed to set preferred service.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "onActivityResumed", '\u04be', "TapAndPayPlugin.java", e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // The binding is kept so that onDetachedFromActivity can remove the result listener, and
        // enableNfc can reach the activity.
        this.activityBinding = activityPluginBinding;
        Activity attachedActivity = activityPluginBinding.getActivity();
        this.activity = attachedActivity;
        // Lifecycle callbacks are registered on the Application, so they fire for every activity
        // in the app. They are unregistered on detach.
        attachedActivity.getApplication().registerActivityLifecycleCallbacks(this);
        activityPluginBinding.addActivityResultListener(this);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        if (this.repository == null) {
            // An existing repository is kept, so only the first attach creates the client from the
            // application context.
            this.repository = new PaymentClient(new TapAndPayClient(applicationContext), PlayServicesAvailability.INSTANCE);
        }
        // This channel name must match the one used on the Dart side, or no calls arrive.
        MethodChannel channel = new MethodChannel(binaryMessenger, "plugins.gpay.google.com/tap_and_pay");
        this.methodChannel = channel;
        channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        // The result listener is removed and the lifecycle callbacks are unregistered before the
        // activity is nulled, because the unregister call needs the activity to reach the
        // Application.
        this.activityBinding.removeActivityResultListener(this);
        this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        this.activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A config change detaches fully. onReattachedToActivityForConfigChanges then registers
        // everything again with the new binding.
        onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        // Clearing the handler first stops new calls from reaching a plugin whose repository is
        // about to be nulled.
        this.methodChannel.setMethodCallHandler(null);
        this.methodChannel = null;
        this.repository = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, Result result) {
        String method = methodCall.method;
        // The hash picks a case, and equals then confirms the name. A name that only matches the
        // hash breaks out of the switch and reaches notImplemented.
        switch (method.hashCode()) {
            case -1946930935:
                // Opens the system dialog that asks the user to make the HCE service the default
                // payment service.
                if (method.equals("setGpayDefaultTnpApp")) {
                    if (this.activity == null) {
                        result.error("nullActivityError", "Activity is null", null);
                        return;
                    }
                    // When this returns null, getCardEmulation has already answered the error, so
                    // this branch only returns.
                    if (getCardEmulation(result) != null) {
                        Intent changeDefaultIntent = new Intent("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT").putExtra("category", "payment");
                        this.activity.startActivity(changeDefaultIntent.putExtra("component", new ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService")));
                        // success(true) is sent as soon as the dialog is launched. It does not
                        // reflect the user's choice, which isGpayDefaultTnpApp can read later.
                        result.success(Boolean.valueOf(true));
                        return;
                    }
                    return;
                }
                break;
            case -1801502796:
                if (method.equals("isTokenizationAvailable")) {
                    PaymentClient paymentClient = this.repository;
                    // The availability check is converted to a future and mapped by
                    // MonetDispatchFunction(9). An ApiUnavailableSignal is caught and mapped by
                    // MonetDispatchFunction(11). No slot is used, so concurrent checks are
                    // allowed.
                    Future2 availabilityFuture = FutureUtils.from(Preconditions4.toFuture(paymentClient.config.checkAvailability(paymentClient.client))).transform(new MonetDispatchFunction(9), DirectExecutor.INSTANCE).catching(ApiUnavailableSignal.class, new MonetDispatchFunction(11), DirectExecutor.INSTANCE);
                    availabilityFuture.addListener(new FutureCallback2(result, availabilityFuture, 15, null), DirectExecutor.INSTANCE);
                    return;
                }
                break;
            case -1557790681:
                if (method.equals("ActiveAccount")) {
                    // This slot is cleared through clearActiveAccountResult.
                    if (this.activeAccountResult != null) {
                        result.error("getActiveAccountResultError", "A previous request is pending.", null);
                        return;
                    }
                    this.activeAccountResult = result;
                    // The device-info call goes straight to the underlying client, not through
                    // executeWithCallback, so no account argument is needed.
                    ArrayUtils.addCallback(withTimeout(Preconditions4.toFuture(this.repository.client.getDeviceInfo())), this.activeAccountCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case -1522407683:
                if (method.equals("retrieveInAppPaymentCredential")) {
                    retrieveInAppPaymentCredentialImpl(methodCall, result, false);
                    return;
                }
                break;
            case -1147514912:
                if (method.equals("isNfcEnabled")) {
                    // getNfcAdapter has already answered any error. This branch only reports
                    // whether the existing adapter is enabled.
                    NfcAdapter nfcAdapter = getNfcAdapter(result);
                    if (nfcAdapter != null) {
                        result.success(Boolean.valueOf(nfcAdapter.isEnabled()));
                        return;
                    }
                    return;
                }
                break;
            case -1011027195:
                if (method.equals("setActiveAccount")) {
                    if (this.setActiveAccountResult != null) {
                        result.error("setActiveAccountResultError", "A previous request is pending.", null);
                        return;
                    }
                    this.setActiveAccountResult = result;
                    String account = (String) methodCall.argument("account");
                    // The account argument is passed to repository.fetch. Completion and failure
                    // reach setActiveAccountCallback through the timed future.
                    ArrayUtils.addCallback(withTimeout(this.repository.fetch(account)), this.setActiveAccountCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case -857028126:
                if (method.equals("tokenizePan")) {
                    // tokenizePan and tokenizeNewPan share the tokenizePanResult slot, so only one
                    // tokenization of either kind can run. Its result arrives in onActivityResult
                    // under request code 256.
                    if (this.tokenizePanResult != null) {
                        result.error("tokenizePanResultError", "Tokenization flow already started.", null);
                        return;
                    }
                    this.tokenizePanResult = result;
                    PaymentClient paymentClient = this.repository;
                    Activity currentActivity = this.activity;
                    String account = (String) methodCall.argument("account");
                    String billingCardId = (String) methodCall.argument("billingCardId");
                    // The isTransaction and skipCardChooserIfSupported arguments must be present,
                    // because they are unboxed into primitives.
                    boolean isTransaction = (Boolean) methodCall.argument("isTransaction");
                    boolean skipCardChooser = (Boolean) methodCall.argument("skipCardChooserIfSupported");
                    byte[] instrumentManagerToken = (byte[]) methodCall.argument("instrumentManagerToken");
                    String loggingSessionId = (String) methodCall.argument("loggingSessionId");
                    boolean allowPicker;
                    // The picker is allowed only when skipCardChooserIfSupported is true and
                    // either a token is supplied or checkServiceVersion returns 0. For example,
                    // skip true with a null token and a non-zero version check gives false.
                    if (!skipCardChooser || (instrumentManagerToken == null && paymentClient.config.checkServiceVersion(currentActivity, 204212000) != 0)) {
                        allowPicker = false;
                    } else {
                        allowPicker = true;
                    }
                    // The builder is filled in a fixed order: billing card id, reset, token bytes,
                    // picker flag, finishSection, transaction flag, then endSection. The logging
                    // session id is written afterwards, directly into the built request.
                    TokenizePanRequest tokenInfo = new TokenizePanRequest((byte[]) null, (byte[]) null, (byte[]) null);
                    tokenInfo.setBillingCardId(billingCardId);
                    tokenInfo.reset();
                    tokenInfo.setTokenBytes(instrumentManagerToken);
                    tokenInfo.setAllowPicker(allowPicker);
                    tokenInfo.finishSection();
                    tokenInfo.setTransaction(isTransaction);
                    tokenInfo.endSection();
                    ((TokenizePanParams) tokenInfo.request).loggingSessionId = loggingSessionId;
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new ChainedCallback(paymentClient, currentActivity, tokenInfo, 13))), this.tokenizePanCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case -631670488:
                if (method.equals("enableNfc")) {
                    enableNfc(result);
                    return;
                }
                break;
            case -539095677:
                if (method.equals("restoreDefaultCard")) {
                    if (this.restoreDefaultCardResult != null) {
                        // This slot is cleared through clearRestoreDefaultCardResult.
                        result.error("restoreDefaultCardResultError", "A previous request for restoreDefaultCard is pending.", null);
                        return;
                    }
                    this.restoreDefaultCardResult = result;
                    String account = (String) methodCall.argument("account");
                    PaymentClient paymentClient = this.repository;
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new Factory(paymentClient, 14))), this.restoreDefaultCardCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case -445212744:
                if (method.equals("getAllCards")) {
                    // A new UUID is drawn until it is not already a key, so each concurrent
                    // getAllCards call gets its own entry.
                    String requestId = UUID.randomUUID().toString();
                    while (this.pendingGetAllCards.containsKey(requestId)) {
                        requestId = UUID.randomUUID().toString();
                    }
                    this.pendingGetAllCards.put(requestId, result);
                    // The callback receives the request id so it can find the matching Result in
                    // pendingGetAllCards.
                    GetAllCardsCallback getAllCardsCallback = new GetAllCardsCallback(this, requestId);
                    PaymentClient paymentClient = this.repository;
                    String account = (String) methodCall.argument("account");
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new SwitchingCallback(paymentClient, account, 4))), getAllCardsCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case -262633151:
                if (method.equals("isGpayDefaultTnpApp")) {
                    CardEmulation cardEmulation = getCardEmulation(result);
                    if (cardEmulation != null) {
                        ComponentName componentName = new ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService");
                        try {
                            // isDefaultServiceForCategory is asked about the HCE payment
                            // component. A NullPointerException from that call is reported as
                            // unsupported card emulation.
                            result.success(Boolean.valueOf(cardEmulation.isDefaultServiceForCategory(componentName, "payment")));
                            return;
                        } catch (NullPointerException unused) {
                            result.error("cardEmulationError", "Card emulation is not supported by the device.", null);
                            return;
                        }
                    }
                    return;
                }
                break;
            case 50002133:
                if (method.equals("retrieveInAppPaymentCredential2")) {
                    retrieveInAppPaymentCredentialImpl(methodCall, result, true);
                    return;
                }
                break;
            case 183458330:
                if (method.equals("viewTapDiagnosticsScreen")) {
                    // This slot is cleared through clearViewDiagnosticsResult. The account and
                    // userId arguments are passed to the SwitchingCallback.
                    if (this.viewDiagnosticsResult != null) {
                        result.error("viewTapDiagnosticsScreenResultError", "A previous request is pending.", null);
                        return;
                    }
                    this.viewDiagnosticsResult = result;
                    PaymentClient paymentClient = this.repository;
                    String account = (String) methodCall.argument("account");
                    String userId = (String) methodCall.argument("userId");
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new SwitchingCallback(userId, account, 2))), this.viewDiagnosticsCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case 622381557:
                if (method.equals("pushTokenize")) {
                    // The push result comes back through onActivityResult under request code 512,
                    // or through pushTokenizeCallback.
                    if (this.pushTokenizeResult != null) {
                        result.error("pushTokenizeApiError", "Push tokenize flow already started.", null);
                        return;
                    }
                    this.pushTokenizeResult = result;
                    int tokenizableType = (Integer) methodCall.argument("tokenizableType");
                    PaymentClient paymentClient = this.repository;
                    Future2 tokenizeFuture;
                    // A tokenizableType of 2 goes through TaskFunction. Any other type is passed
                    // on, with its value, to CredentialRequestCallback. The account and
                    // tokenizationParams arguments are read the same way in both branches.
                    if (tokenizableType == 2) {
                        Activity currentActivity = this.activity;
                        String account = (String) methodCall.argument("account");
                        byte[] tokenizationParams = (byte[]) methodCall.argument("tokenizationParams");
                        tokenizeFuture = paymentClient.executeWithCallback(account, new TaskFunction(paymentClient, currentActivity, account, tokenizationParams, 8));
                    } else {
                        Activity currentActivity = this.activity;
                        String account = (String) methodCall.argument("account");
                        byte[] tokenizationParams = (byte[]) methodCall.argument("tokenizationParams");
                        tokenizeFuture = paymentClient.executeWithCallback(account, new CredentialRequestCallback(paymentClient, currentActivity, account, tokenizableType, tokenizationParams));
                    }
                    CallbackNotifier callbackNotifier = this.pushTokenizeCallback;
                    ArrayUtils.addCallback(withTimeout(tokenizeFuture), callbackNotifier, new BackgroundExecutor());
                    return;
                }
                break;
            case 654928280:
                if (method.equals("reportUnlock")) {
                    // The pending check comes before argument validation, so a missing
                    // unlockMethod is rejected without taking the slot.
                    if (this.reportUnlockResult != null) {
                        result.error("reportUnlockResultError", "A previous request for reportUnlock is pending.", null);
                        return;
                    }
                    Integer unlockMethod = (Integer) methodCall.argument("unlockMethod");
                    if (unlockMethod == null) {
                        result.error("reportUnlockResultError", "Unlock method is required.", null);
                        return;
                    }
                    Future2 unlockFuture;
                    try {
                        PaymentClient paymentClient = this.repository;
                        int unlockMethodValue = unlockMethod.intValue();
                        // On SDK 35 and above, no updateCard call is made, and the ready-made
                        // ImmediateFuture.a is passed to the callback instead.
                        unlockFuture = Build.VERSION.SDK_INT >= 35 ? ImmediateFuture.a : Preconditions4.toFuture(paymentClient.client.updateCard(new ReportUnlockCall(unlockMethodValue)));
                    } catch (Throwable error) {
                        ActivityContextProvider.logException(LOGGER.severe(), "Failed to start reportUnlock from TapAndPayPlugin.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "reportUnlock", '\u01cd', "TapAndPayPlugin.java", error);
                        String message = error.getMessage();
                        result.error("reportUnlockResultError", "Failed to report unlock.", message);
                        return;
                    }
                    // The slot is claimed only after the future was built. If building it throws,
                    // the catch above answers the call and the slot stays free.
                    this.reportUnlockResult = result;
                    CallbackNotifier callbackNotifier = this.reportUnlockCallback;
                    ArrayUtils.addCallback(withTimeout(unlockFuture), callbackNotifier, new BackgroundExecutor());
                    return;
                }
                break;
            case 861942149:
                if (method.equals("overrideDefaultCard")) {
                    if (this.overrideDefaultCardResult != null) {
                        result.error("overrideDefaultCardResultError", "A previous request is pending.", null);
                        return;
                    }
                    this.overrideDefaultCardResult = result;
                    String account = (String) methodCall.argument("account");
                    String clientTokenId = (String) methodCall.argument("clientTokenId");
                    String durationMillis = (String) methodCall.argument("overrideDefaultCardDurationMillis");
                    PaymentClient paymentClient = this.repository;
                    // The duration comes as a decimal string. For example, "60000" becomes 60000L,
                    // while a non-numeric string throws NumberFormatException from parseLong.
                    long parsedDurationMillis = Long.parseLong(durationMillis);
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new TimedTaskCallback(paymentClient, clientTokenId, parsedDurationMillis, 0))), this.overrideDefaultCardCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case 1445492527:
                if (method.equals("setDefaultCard")) {
                    if (this.setDefaultCardResult != null) {
                        result.error("setDefaultCardResultError", "A previous request is pending.", null);
                        return;
                    }
                    this.setDefaultCardResult = result;
                    PaymentClient paymentClient = this.repository;
                    String account = (String) methodCall.argument("account");
                    String clientTokenId = (String) methodCall.argument("clientTokenId");
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new SwitchingCallback(paymentClient, clientTokenId, 3))), this.setDefaultCardCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case 1764075355:
                if (method.equals("deleteCard")) {
                    String account = (String) methodCall.argument("account");
                    String clientTokenId = (String) methodCall.argument("clientTokenId");
                    // putIfAbsent both checks and claims the clientTokenId in one step, so two
                    // deletes of the same card cannot both start.
                    if (this.pendingDeleteCards.putIfAbsent(clientTokenId, result) != null) {
                        result.error("deleteCardResultError", "A previous request is pending.", null);
                        return;
                    }
                    // The callback receives the clientTokenId so it can find its Result in
                    // pendingDeleteCards.
                    DeleteCardCallback deleteCardCallback = new DeleteCardCallback(this, clientTokenId);
                    PaymentClient paymentClient = this.repository;
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new SwitchingCallback(paymentClient, clientTokenId, 5))), deleteCardCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case 1802456952:
                if (method.equals("tokenizeNewPan")) {
                    // Unlike tokenizePan, this flow never sets a billing card id or logging
                    // session id, and it always allows the picker.
                    if (this.tokenizePanResult != null) {
                        result.error("tokenizePanResultError", "Tokenization flow already started.", null);
                        return;
                    }
                    this.tokenizePanResult = result;
                    PaymentClient paymentClient = this.repository;
                    Activity currentActivity = this.activity;
                    String account = (String) methodCall.argument("account");
                    byte[] instrumentManagerToken = (byte[]) methodCall.argument("instrumentManagerToken");
                    boolean isTransaction = (Boolean) methodCall.argument("isTransaction");
                    TokenizePanRequest tokenInfo = new TokenizePanRequest((byte[]) null, (byte[]) null, (byte[]) null);
                    tokenInfo.setBillingCardId(null);
                    tokenInfo.reset();
                    tokenInfo.setTokenBytes(instrumentManagerToken);
                    tokenInfo.setAllowPicker(true);
                    tokenInfo.finishSection();
                    tokenInfo.setTransaction(isTransaction);
                    tokenInfo.endSection();
                    ArrayUtils.addCallback(withTimeout(paymentClient.executeWithCallback(account, new ChainedCallback(paymentClient, currentActivity, tokenInfo, 14))), this.tokenizePanCallback, new BackgroundExecutor());
                    return;
                }
                break;
            case 2015606388:
                if (method.equals("enableNfcInApp")) {
                    // This has no pending slot. FutureCallback2 answers the Result directly when
                    // the future completes, on DirectExecutor.
                    Future2 nfcFuture = Preconditions4.toFuture(this.repository.client.enableNfcInApp());
                    nfcFuture.addListener(new FutureCallback2(result, nfcFuture, 16, null), DirectExecutor.INSTANCE);
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by any method name without a matching case.
        result.notImplemented();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // Reattaching reuses the normal attach path, which registers the new activity's listener
        // and lifecycle callbacks again.
        onAttachedToActivity(activityPluginBinding);
    }
}
