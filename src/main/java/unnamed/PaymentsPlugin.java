/*
 * Connects a Flutter method channel to wallet payment screens and API calls from
 * com.google.android.gms.wallet. onMethodCall checks the environment and theme mode of each call.
 * It then either launches an activity for result under a request code chosen per flow, or enqueues
 * an API call whose task listeners answer the channel. For flows that report back, the channel
 * Result is parked in a pending field for that flow until onActivityResult matches the request
 * code. There the result code and intent extras become a map, the reply is sent, and for most
 * flows the field is cleared. The engine callbacks supply the channel and the application context,
 * and the activity callbacks supply the activity and register the result listener, so both must be
 * attached before calls that launch activities.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public final class PaymentsPlugin implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener, FlutterPlugin, ActivityAware {
    /**
     * Log handle used by every branch; each use adds the flutter tag and names the method and
     * source file the entry is reported under.
     */
    public static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/flutter/plugins/payments/PaymentsListener");
    /**
     * Static, so one theme is shared by every instance of the plugin; it is read only through
     * getCustomTheme, which decides per theme mode whether it applies.
     */
    public static WalletTheme customTheme;
    private Activity activity;
    private ActivityPluginBinding activityBinding;
    private MethodChannel channel;
    private Context context;
    /**
     * Each pending field holds the channel Result of a launched flow that has not yet come back.
     * For most flows a non-null value blocks a second launch of the same flow. onActivityResult
     * replies through the matching field, and detachFromActivity drops all of them.
     */
    private MethodChannel.Result pendingBillingAccountManagerFlowResult;
    private MethodChannel.Result pendingBuyflowResult;
    private MethodChannel.Result pendingFixFlowResult;
    private MethodChannel.Result pendingInstrumentManagerFlowResult;
    private MethodChannel.Result pendingLoadWebPaymentDataResult;
    private MethodChannel.Result pendingPurchaseManagerFlowResult;
    // 1 = light, 2 = dark, 3 = system.
    private int themeMode = 1;

    /**
     * Replies to a purchase manager result. The Android result code picks the status: RESULT_OK
     * (-1) gives purchaseManagerFlowResultOk, RESULT_CANCELED (0) gives canceled, 1 gives error
     * and anything else gives unknown. The secure payload is converted back into a
     * SecurePayloadProto and sent Base64 encoded only on OK, and only when the intent carries it.
     * onMethodCall also calls this with code 1 and null data when the start token cannot be
     * parsed.
     */
    static void setResultForPurchaseManagerFlow(MethodChannel.Result result, int resultCode, Intent data) {
        ExtrasBuilder extras;
        // A null Result means no flow is waiting, for example after detachFromActivity; the
        // outcome is logged at severe level and dropped without a reply.
        if (result == null) {
            logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForPurchaseManagerFlow", 818, "PaymentsListener.java").log("pendingPurchaseManagerFlowResult was null when handling result");
            return;
        }
        ExtrasBuilder extras2 = new ExtrasBuilder();
        if (resultCode != -1) {
            if (resultCode != 0) {
                if (resultCode != 1) {
                    extras = extras2;
                    extras.put("purchaseManagerFlowStatus", "purchaseManagerFlowUnknownError");
                } else {
                    extras = extras2;
                    extras.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultError");
                }
            } else {
                extras = extras2;
                extras.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultCanceled");
            }
        } else {
            extras = extras2;
            extras.put("purchaseManagerFlowStatus", "purchaseManagerFlowResultOk");
            // Rebuilds the same proto shape that onMethodCall parsed from paymentsActionTokens:
            // the payload's byte field becomes the payload field, and each entry of its array
            // becomes an entry message holding its type and value.
            if (data != null && data.hasExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD")) {
                SecurePaymentsPayload paymentsPayload = (SecurePaymentsPayload) data.getParcelableExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD");
                SecurePayloadEntry[] items = paymentsPayload.b;
                ProtoBuilder builder = SecurePayloadProto.DEFAULT_INSTANCE.createBuilder();
                ProtoBytes payloadBytes = ProtoBytes.copyFrom(paymentsPayload.a);
                // The builder's instance may still be an immutable shared message, so it is copied
                // before it is written to; the same check comes before every mutation below.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SecurePayloadProto payloadMessage = (SecurePayloadProto) builder.instance;
                // Setting the bit marks the payload field as present, so it is written when the
                // message is serialized.
                payloadMessage.bitField0 |= 1;
                payloadMessage.payload = payloadBytes;
                for (SecurePayloadEntry item : items) {
                    ProtoBuilder entryBuilder = SecurePayloadEntryProto.DEFAULT_INSTANCE.createBuilder();
                    int type = item.type;
                    if (!entryBuilder.instance.isMutable()) {
                        entryBuilder.copyOnWrite();
                    }
                    ProtoMessage2 base = entryBuilder.instance;
                    SecurePayloadEntryProto entryMessage = (SecurePayloadEntryProto) base;
                    entryMessage.bitField0 |= 1;
                    entryMessage.type = type;
                    String value = item.value;
                    if (!base.isMutable()) {
                        entryBuilder.copyOnWrite();
                    }
                    SecurePayloadEntryProto entryMessage2 = (SecurePayloadEntryProto) entryBuilder.instance;
                    // getClass() on a null reference throws NullPointerException, so an entry
                    // without a value stops the conversion here instead of storing a null string.
                    value.getClass();
                    entryMessage2.bitField0 |= 2;
                    entryMessage2.value = value;
                    SecurePayloadEntryProto entry = (SecurePayloadEntryProto) entryBuilder.build();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    SecurePayloadProto payloadMessage2 = (SecurePayloadProto) builder.instance;
                    entry.getClass();
                    ProtoList entries = payloadMessage2.entries;
                    // The entries list can be an unmodifiable shared list, so it is replaced by a
                    // mutable copy before the first add; later iterations find it modifiable and
                    // add directly.
                    if (!entries.isModifiable()) {
                        payloadMessage2.entries = ProtoMessage2.mutableCopy(entries);
                    }
                    payloadMessage2.entries.add(entry);
                }
                // The built message is serialized and Base64 encoded so the bytes travel over the
                // channel as a string that the Dart side can parse with the same message
                // definition.
                extras.put("purchaseManagerFlowSecurePayload", toBase64String(((SecurePayloadProto) builder.build()).toByteArray()));
            }
        }
        result.success(extras.build());
    }

    /**
     * Chooses the theme to hand to the wallet screens. Mode 1 (light) returns customTheme as it
     * is, mode 3 (system) returns it when set and null otherwise, and mode 2 (dark) returns null.
     * Callers treat null as leaving the theme unset.
     */
    private final WalletTheme getCustomTheme() {
        int mode = this.themeMode;
        // Dark mode never applies the custom theme.
        if (mode != 2) {
            if (mode != 3) {
                return customTheme;
            }
            WalletTheme theme = customTheme;
            if (theme != null) {
                return theme;
            }
        }
        return null;
    }

    /**
     * Maps the channel's environment name to the integer passed to setEnvironment on every builder
     * and client. Comparing from the constant side keeps a null or missing argument from throwing:
     * it falls through to null, which onMethodCall reports as paymentsEnvironmentUnknown.
     */
    private static Integer parseEnvironment(String environment) {
        if ("paymentsEnvironmentProduction".equals(environment)) {
            return 1;
        }
        if ("paymentsEnvironmentSandbox".equals(environment)) {
            return 0;
        }
        if ("paymentsEnvironmentTest".equals(environment)) {
            return 3;
        }
        return null;
    }

    /**
     * Used for every binary value sent back over the channel: integrator callback data, client
     * callback data and the secure payload.
     */
    private static String toBase64String(byte[] data) {
        return TextEncoding.BASE64.encode(data);
    }

    /**
     * Shared by the buyflow and billing account manager results. Example: a user backing out gives
     * RESULT_CANCELED (0), which fails the first test and passes the second, returning
     * buyflowResultCanceled; a result code of 5 fails all three tests and returns
     * buyflowUnknownError.
     */
    private static String buyflowStatusFromResultCode(int resultCode) {
        if (resultCode != -1) {
            if (resultCode != 0) {
                return resultCode != 1 ? "buyflowUnknownError" : "buyflowResultError";
            }
            return "buyflowResultCanceled";
        }
        return "buyflowResultOk";
    }

    /**
     * Used by every intent builder that launches a flow, so each flow sees the mode chosen by the
     * current call. The theme mode is always written. The custom theme is written only when
     * getCustomTheme returns one, otherwise the builder keeps its own value.
     */
    private final void applyThemeAndMode(WalletIntentBuilder builder) {
        WalletTheme theme = getCustomTheme();
        if (theme != null) {
            ((WalletFlowParams) builder.params.value).customTheme = theme;
        }
        ((WalletFlowParams) builder.params.value).themeMode = this.themeMode;
    }

    /**
     * Shared by the first attach and by reattach after a configuration change. Registering this
     * object as the activity result listener routes the launched flows' results into
     * onActivityResult.
     */
    private final void attachToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
        this.activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    /**
     * Launches the flow types 4, 5, 10, 13, 15 and 16 used by onMethodCall. The encrypted
     * parameters are wrapped in a ProtoMessage whose bitField0 value depends on the flow type,
     * then serialized and handed to a BuyFlowIntentBuilder along with environment, account, flow
     * type and theme. A flow type outside that set matches no branch and launches with an empty
     * message.
     */
    private final void startPaymentsFlow(int flow, int env, String account, byte[] encryptedParams) {
        ProtoBuilder builder = ProtoMessage.DEFAULT_INSTANCE.createBuilder();
        // The encrypted params go into the field that belongs to the requested flow.
        if (flow == 4) {
            ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProtoMessage message = (ProtoMessage) builder.instance;
            // Every branch puts the encrypted bytes into name and differs only in the value
            // written to bitField0, so a new flow type needs its own branch with its own value.
            message.bitField0 = 7;
            message.name = paramsBytes;
        } else if (flow == 5) {
            ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProtoMessage message = (ProtoMessage) builder.instance;
            message.bitField0 = 8;
            message.name = paramsBytes;
        } else if (flow != 10) {
            if (flow == 13) {
                ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ProtoMessage message = (ProtoMessage) builder.instance;
                message.bitField0 = 24;
                message.name = paramsBytes;
            } else if (flow != 15) {
                if (flow == 16) {
                    ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ProtoMessage message = (ProtoMessage) builder.instance;
                    message.bitField0 = 33;
                    message.name = paramsBytes;
                }
            } else {
                ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ProtoMessage message = (ProtoMessage) builder.instance;
                message.bitField0 = 3;
                message.name = paramsBytes;
            }
        } else {
            ProtoBytes paramsBytes = ProtoBytes.copyFrom(encryptedParams);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProtoMessage message = (ProtoMessage) builder.instance;
            message.bitField0 = 15;
            message.name = paramsBytes;
        }
        // this.activity must be attached at this point; the builder and the final
        // startActivityForResult both use it.
        BuyFlowIntentBuilder options = new BuyFlowIntentBuilder(this.activity);
        options.setEnvironment(env);
        // The account name from the channel is paired with the com.google account type, as in
        // every other flow.
        options.setAccount(new Account(account, "com.google"));
        options.setEncodedParams(((ProtoMessage) builder.build()).toByteArray());
        options.setFlowType(flow);
        applyThemeAndMode(options);
        // The billing account manager reports back on its own request code.
        int requestCode = flow == 15 ? 1240 : 1234;
        // Results under 1234 are claimed by onActivityResult without a reply, because callers of
        // these flows already got success(null) right after launch; only 1240 leads to a reply
        // through pendingBillingAccountManagerFlowResult.
        this.activity.startActivityForResult(options.build(), requestCode);
    }

    /**
     * Clears every pending Result together with the activity. A result delivered after this
     * detach therefore finds null and is only logged.
     */
    private final void detachFromActivity() {
        this.activity = null;
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
        this.pendingBuyflowResult = null;
        this.pendingFixFlowResult = null;
        this.pendingInstrumentManagerFlowResult = null;
        this.pendingPurchaseManagerFlowResult = null;
        this.pendingLoadWebPaymentDataResult = null;
        this.pendingBillingAccountManagerFlowResult = null;
    }

    /**
     * Copies the exit details the wallet activity may attach as a bundle; a null intent or a
     * missing bundle adds nothing. A missing paymentsExitCode key defaults to 402 and so reports
     * paymentsExitCodePaymentsInternalError. The debug message is added only when it is non-empty.
     * The play billing exit code is added only for 403, as a decimal string, for example "6" from
     * the integer 6.
     */
    private static void putExitResult(ExtrasBuilder extras, Intent data) {
        if (data != null) {
            Bundle resultBundle = data.getBundleExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE");
            ExitResult exitResult;
            if (resultBundle != null) {
                exitResult = new ExitResult();
                exitResult.a = resultBundle.getInt("paymentsExitCode", 402);
                exitResult.b = resultBundle.getString("debugMessage", "");
                exitResult.c = resultBundle.getInt("playBillingExitCode", 0);
                exitResult.d = resultBundle.getInt("apiErrorReason");
            } else {
                exitResult = null;
            }
            if (exitResult != null) {
                int paymentsExitCode = exitResult.a;
                String debugMessage = exitResult.b;
                int playBillingExitCode = exitResult.c;
                String paymentsExitCodeString = null;
                switch (paymentsExitCode) {
                    case 401:
                        paymentsExitCodeString = "paymentsExitCodePaymentsInternalUserCancelled";
                        break;
                    case 402:
                        paymentsExitCodeString = "paymentsExitCodePaymentsInternalError";
                        break;
                    case 403:
                        paymentsExitCodeString = "paymentsExitCodePlayBillingAborted";
                        break;
                    // An unrecognized code is only logged, and the map then has no
                    // ExitResult.paymentsExitCode key at all.
                    default:
                        logger.atWarning().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "mapPaymentsExitCodeToPaymentsConstants", 590, "PaymentsListener.java").log("Could not parse paymentsExitCode: %d", paymentsExitCode);
                        break;
                }
                if (paymentsExitCodeString != null) {
                    extras.put("ExitResult.paymentsExitCode", paymentsExitCodeString);
                }
                if (!TextUtils.isEmpty(debugMessage)) {
                    extras.put("ExitResult.debugMessage", debugMessage);
                }
                if (paymentsExitCode == 403) {
                    extras.put("ExitResult.playBillingExitCode", String.valueOf(playBillingExitCode));
                }
            }
        }
    }

    /**
     * Adds the integrator callback token, Base64 encoded, only when the intent carries it; a null
     * intent leaves the map unchanged.
     */
    private static void putIntegratorCallbackData(ExtrasBuilder extras, Intent data) {
        if (data != null && data.hasExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN")) {
            extras.put("integratorCallbackData", toBase64String(data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN")));
        }
    }

    /**
     * Shared by the API failure path and by the activity result path of loadWebPaymentData. The
     * exception is logged with its cause when present. The reply always uses the
     * loadWebPaymentDataError code, with the exception message as detail, or null when there is no
     * exception.
     */
    private static final void handleLoadWebPaymentDataError(Exception e, MethodChannel.Result result) {
        if (e != null) {
            ObjectUtils.logWithCause(logger.atWarning().with(LogMetadata.TAG, "flutter"), "Exception from loadWebPaymentData task",
                    "com/google/android/flutter/plugins/payments/PaymentsListener", "handleLoadWebPaymentDataError",
                    '\u0407', "PaymentsListener.java", e);
        }
        result.error("loadWebPaymentDataError", e == null ? null : e.getMessage(), null);
    }

    /**
     * Routes results by request code: 1240 billing account manager, 1239 purchase manager, 1234
     * flows already answered at launch, 1235 fix flow, 1236 buyflow, 1237 instrument manager and
     * 1238 the resolution of a loadWebPaymentData failure. Each of these codes returns true to
     * claim the result. Any other code returns false, so other listeners on the activity can
     * handle it.
     */
    @Override // io.flutter.plugin.common.PluginRegistry.ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.atInfo().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onActivityResult", 367, "PaymentsListener.java").log("Payments plugin result: request code = %d, result code = %d", requestCode, resultCode);
        if (requestCode == 1240) {
            // With no pending Result the outcome is logged and still claimed; the field is cleared
            // only after a reply has been sent.
            MethodChannel.Result result = this.pendingBillingAccountManagerFlowResult;
            if (result == null) {
                logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForBillingAccountManagerFlow", 632, "PaymentsListener.java").log("pendingBillingAccountManagerFlowResult was null when result code was BILLING_ACCOUNT_MANAGER_REQUEST_CODE");
            } else {
                ExtrasBuilder extras = new ExtrasBuilder();
                // Builds the same map shape as the buyflow: a status from the result code, then
                // any exit result details and integrator callback data from the intent.
                extras.put("buyflowStatus", buyflowStatusFromResultCode(resultCode));
                putExitResult(extras, data);
                putIntegratorCallbackData(extras, data);
                result.success(extras.build());
                this.pendingBillingAccountManagerFlowResult = null;
            }
            return true;
        } else if (requestCode != 1239) {
            switch (requestCode) {
                case 1234:
                    return true;
                case 1235:
                    MethodChannel.Result fixFlowResult = this.pendingFixFlowResult;
                    if (fixFlowResult == null) {
                        logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForFixFlow", 462, "PaymentsListener.java").log("pendingFixFlowResult was null when result code was FIX_FLOW_REQUEST_CODE");
                    } else {
                        // Same result code ladder as the buyflow, with fixFlow names; the fix flow
                        // reports only its status and does not read the intent data.
                        KeyValueMap statusMap = KeyValueMap.of("fixFlowStatus", resultCode != -1 ? resultCode != 0 ? resultCode != 1 ? "fixFlowUnknownError" : "fixFlowResultError" : "fixFlowResultCanceled" : "fixFlowResultOk");
                        fixFlowResult.success(statusMap);
                        this.pendingFixFlowResult = null;
                    }
                    return true;
                case 1236:
                    if (this.pendingBuyflowResult == null) {
                        logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForBuyflow", 528, "PaymentsListener.java").log("pendingBuyflowResult was null when result code was BUYFLOW_REQUEST_CODE");
                    } else {
                        ExtrasBuilder buyflowExtras = new ExtrasBuilder();
                        buyflowExtras.put("buyflowStatus", buyflowStatusFromResultCode(resultCode));
                        putExitResult(buyflowExtras, data);
                        putIntegratorCallbackData(buyflowExtras, data);
                        this.pendingBuyflowResult.success(buyflowExtras.build());
                        this.pendingBuyflowResult = null;
                    }
                    return true;
                case 1237:
                    MethodChannel.Result instrumentResult = this.pendingInstrumentManagerFlowResult;
                    if (instrumentResult == null) {
                        logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForInstrumentManagerFlow", 713, "PaymentsListener.java").log("pendingInstrumentManagerFlowResult was null when handling result");
                    } else {
                        logger.atInfo().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForInstrumentManagerFlow", 716, "PaymentsListener.java").log("finish instrument manager flow with result code %d", resultCode);
                        ExtrasBuilder instrumentExtras = new ExtrasBuilder();
                        // Only RESULT_OK reads the returned intent; the other outcomes carry just
                        // a status.
                        if (resultCode != -1) {
                            if (resultCode != 0) {
                                if (resultCode != 1) {
                                    instrumentExtras.put("instrumentManagerFlowStatus", "instrumentManagerFlowUnknownError");
                                } else {
                                    instrumentExtras.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultError");
                                }
                            } else {
                                instrumentExtras.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultCanceled");
                            }
                        } else {
                            instrumentExtras.put("instrumentManagerFlowStatus", "instrumentManagerFlowResultOk");
                            boolean hasF1InstrumentId = false;
                            // The client callback token is passed on Base64 encoded, then parsed
                            // as InstrumentCallbackDataProto to pull out the instrument id when
                            // its bit in bitField0 is set. A parse failure is logged, and the flow
                            // still succeeds with the encoded token alone.
                            if (data != null && data.hasExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN")) {
                                byte[] cbData = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
                                instrumentExtras.put("clientCallbackData", toBase64String(cbData));
                                try {
                                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
                                    ProtoMessage2 parsed = ProtoMessage2.parsePartialFrom(InstrumentCallbackDataProto.DEFAULT_INSTANCE, cbData, 0, cbData.length, registry);
                                    ProtoMessage2.checkInitialized(parsed);
                                    InstrumentCallbackDataProto instrumentCallbackData = (InstrumentCallbackDataProto) parsed;
                                    if ((instrumentCallbackData.bitField0 & 2) != 0) {
                                        instrumentExtras.put("instrumentManagerFlowCallbackDataF1InstrumentId", instrumentCallbackData.f1InstrumentId);
                                        hasF1InstrumentId = true;
                                    }
                                } catch (ProtoParseException e) {
                                    ObjectUtils.logWithCause(logger.atWarning().with(LogMetadata.TAG, "flutter"), "Failed to parse InstrumentCallbackData.",
                                            "com/google/android/flutter/plugins/payments/PaymentsListener",
                                            "toInstrumentManagerFlowResultMap", '\u02fb', "PaymentsListener.java", e);
                                }
                            }
                            // Fall back to the plain extra when the callback data carried no instrument id.
                            if (!hasF1InstrumentId && data != null && data.hasExtra("com.google.android.gms.wallet.f1InstrumentId")) {
                                // -1 is returned when the extra is missing or not a long, and is
                                // treated as no id, so the map gets no instrument id key in that
                                // case.
                                long f1InstrumentId = data.getLongExtra("com.google.android.gms.wallet.f1InstrumentId", -1L);
                                if (f1InstrumentId != -1) {
                                    instrumentExtras.put("instrumentManagerFlowCallbackDataF1InstrumentId", f1InstrumentId);
                                }
                            }
                        }
                        instrumentResult.success(instrumentExtras.build());
                    }
                    // Cleared on both branches, including when nothing was pending, so the next
                    // instrument manager call can launch.
                    this.pendingInstrumentManagerFlowResult = null;
                    return true;
                case 1238:
                    MethodChannel.Result webPaymentResult = this.pendingLoadWebPaymentDataResult;
                    if (webPaymentResult == null) {
                        logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "setResultForLoadWebPaymentData", 1005, "PaymentsListener.java").log("pendingLoadWebPaymentDataResult was null when handling result");
                    } else if (resultCode == 0) {
                        // RESULT_CANCELED gets its own error code. Any result other than RESULT_OK
                        // goes through handleLoadWebPaymentDataError with no exception, which
                        // replies loadWebPaymentDataError with a null message.
                        webPaymentResult.error("loadWebPaymentDataCanceled", null, null);
                    } else if (resultCode != -1) {
                        handleLoadWebPaymentDataError(null, webPaymentResult);
                    } else {
                        // On RESULT_OK the payment data parcelable is read from the intent, and
                        // only its content is sent back.
                        WebPaymentDataResult paymentData = (WebPaymentDataResult) ParcelWriter.readParcelableExtra(data, "com.google.android.gms.wallet.WebPaymentData", WebPaymentDataResult.CREATOR);
                        webPaymentResult.success(paymentData.content);
                    }
                    return true;
                default:
                    return false;
            }
        } else {
            // The pending Result is passed even when it is null, and
            // setResultForPurchaseManagerFlow logs that case; the field is cleared either way.
            setResultForPurchaseManagerFlow(this.pendingPurchaseManagerFlowResult, resultCode, data);
            this.pendingPurchaseManagerFlowResult = null;
            return true;
        }
    }

    /**
     * Only takes the activity binding; the channel already exists from onAttachedToEngine.
     */
    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        attachToActivity(binding);
    }

    /**
     * Creates the channel and keeps the application context, which clientToken and
     * purchaseManagerFlow use; the calls that need the activity must wait for
     * onAttachedToActivity.
     */
    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, "plugins.flutter.io/payments");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        this.context = flutterPluginBinding.getApplicationContext();
    }

    /**
     * A full detach, so every pending Result is dropped along with the activity.
     */
    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        detachFromActivity();
    }

    /**
     * Unlike onDetachedFromActivity, the pending Results are kept. A flow started before a
     * configuration change can still reply once onReattachedToActivityForConfigChanges registers
     * the listener on the new activity.
     */
    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
    }

    /**
     * Removes the handler before dropping the channel so no further calls reach this object; the
     * activity side is released separately by the activity callbacks.
     */
    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
    }

    /**
     * Every method, including unknown ones, first needs a valid paymentsEnvironment. Example: a
     * missing argument gives null, parseEnvironment returns null, and the reply is
     * paymentsEnvironmentUnknown with the message "Unknown payments environment: null".
     */
    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String paymentsEnvironment = (String) call.argument("paymentsEnvironment");
        Integer environment = parseEnvironment(paymentsEnvironment);
        if (environment == null) {
            result.error("paymentsEnvironmentUnknown", "Unknown payments environment: ".concat(String.valueOf(paymentsEnvironment)), null);
            return;
        }
        // The theme mode is parsed on every call and stored on the instance, so it also applies to
        // the flows this call launches; a missing argument counts as light.
        String themeModeArgument = (String) call.argument("themeMode");
        if (themeModeArgument == null) {
            themeModeArgument = "themeModeLight";
        }
        // Each hash comparison is confirmed by equals, so only the exact strings themeModeDark and
        // themeModeSystem match. themeModeDark gives index 0 and mode 2, and themeModeSystem gives
        // index 1 and mode 3. Any other text, including themeModeLight, gives -1 and mode 1.
        int hashCode = themeModeArgument.hashCode();
        int themeIndex;
        if (hashCode != 1391203490) {
            if (hashCode == 1663368283 && themeModeArgument.equals("themeModeSystem")) {
                themeIndex = 1;
            } else {
                themeIndex = -1;
            }
        } else if (themeModeArgument.equals("themeModeDark")) {
            themeIndex = 0;
        } else {
            themeIndex = -1;
        }
        this.themeMode = themeIndex != 0 ? themeIndex != 1 ? 1 : 3 : 2;
        switch (call.method) {
            case "PaymentsService.billingAccountManager":
                // A second buyflow or billing account manager call while one is showing gets an
                // error reply at once, and the first Result stays pending.
                if (this.pendingBillingAccountManagerFlowResult != null) {
                    result.error("buyflowAlreadyDisplayingError", "Already displaying a billing account manager.", null);
                    return;
                }
                this.pendingBillingAccountManagerFlowResult = result;
                startPaymentsFlow(15, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                return;
            case "PaymentsService.buyflow":
                if (this.pendingBuyflowResult != null) {
                    result.error("buyflowAlreadyDisplayingError", "Already displaying a buyflow.", null);
                    return;
                }
                this.pendingBuyflowResult = result;
                // The environment is parsed again from the same argument; it was already checked
                // above, so intValue below does not see null.
                Integer environment2 = parseEnvironment((String) call.argument("paymentsEnvironment"));
                String accountInUse2 = (String) call.argument("accountInUse");
                byte[] encryptedParams = (byte[]) call.argument("encryptedParams");
                byte[] unencryptedParams = (byte[]) call.argument("unencryptedParams");
                Double initialHeightFraction = (Double) call.argument("popoverInitialHeightFraction");
                Double autoDismissThresholdFraction = (Double) call.argument("popoverAutoDismissThresholdFraction");
                String loadingStyle = (String) call.argument("popoverLoadingStyle");
                Integer num = null;
                // Unknown or missing loading styles leave num null, so the builder keeps its own
                // style.
                if ("popoverLoadingStyleHidePopoverUntilContentLoaded".equals(loadingStyle)) {
                    num = 1;
                } else if ("popoverLoadingStyleSpinnerInsidePopover".equals(loadingStyle)) {
                    num = 0;
                }
                ProtoBuilder paramsBuilder = ProtoMessage.DEFAULT_INSTANCE.createBuilder();
                ProtoBytes encryptedBytes = ProtoBytes.copyFrom(encryptedParams);
                if (!paramsBuilder.instance.isMutable()) {
                    paramsBuilder.copyOnWrite();
                }
                ProtoMessage flowParams = (ProtoMessage) paramsBuilder.instance;
                // The encrypted parameters always go in. Unencrypted parameters are added only
                // when present and non-empty, so an empty array behaves like a missing one.
                flowParams.bitField0 = 29;
                flowParams.name = encryptedBytes;
                if (unencryptedParams != null && unencryptedParams.length > 0) {
                    ProtoBytes unencryptedBytes = ProtoBytes.copyFrom(unencryptedParams);
                    if (!paramsBuilder.instance.isMutable()) {
                        paramsBuilder.copyOnWrite();
                    }
                    ProtoMessage unencryptedFlowParams = (ProtoMessage) paramsBuilder.instance;
                    unencryptedFlowParams.version = 28;
                    unencryptedFlowParams.data = unencryptedBytes;
                }
                BuyFlowIntentBuilder options = new BuyFlowIntentBuilder(this.activity);
                options.setEnvironment(environment2.intValue());
                options.setAccount(new Account(accountInUse2, "com.google"));
                options.setEncodedParams(((ProtoMessage) paramsBuilder.build()).toByteArray());
                options.setFlowType(2);
                // Each popover option is copied into the flow params only when the caller supplied
                // it.
                if (initialHeightFraction != null) {
                    UpiCallback upiCallback = options.params;
                    double doubleValue = initialHeightFraction.doubleValue();
                    ((WalletFlowParams) upiCallback.value).popoverInitialHeightFraction = doubleValue;
                }
                if (autoDismissThresholdFraction != null) {
                    UpiCallback upiCallback = options.params;
                    double doubleValue = autoDismissThresholdFraction.doubleValue();
                    ((WalletFlowParams) upiCallback.value).popoverAutoDismissThresholdFraction = doubleValue;
                }
                if (num != null) {
                    UpiCallback upiCallback = options.params;
                    int intValue = num.intValue();
                    ((WalletFlowParams) upiCallback.value).popoverLoadingStyle = intValue;
                }
                applyThemeAndMode(options);
                // Request code 1236 ties the outcome to pendingBuyflowResult in onActivityResult.
                this.activity.startActivityForResult(options.build(), 1236);
                return;
            case "PaymentsService.clientToken":
                // Runs as an API call rather than an activity: the client is built on the
                // application context, and the outcome reaches the channel through the task's
                // listeners, with no pending field. A custom theme is required, so with no theme
                // set, or in dark mode where getCustomTheme returns null, the call throws
                // NullPointerException before anything is enqueued.
                int environment3 = environment.intValue();
                WalletOptionsBuilder clientKeyOptions = new WalletOptionsBuilder();
                clientKeyOptions.setEnvironment(environment3);
                WalletOptions clientKeyOptions2 = new WalletOptions(clientKeyOptions);
                ClientTokenRequest clientTokenOptions = new ClientTokenRequest();
                WalletTheme theme = getCustomTheme();
                if (theme != null) {
                    clientTokenOptions.customTheme = theme;
                }
                clientTokenOptions.themeMode = this.themeMode;
                AccountsClient accountsClient = new AccountsClient(this.context, clientKeyOptions2);
                if (clientTokenOptions.customTheme == null) {
                    throw new NullPointerException("WalletCustomTheme is required");
                }
                ApiDispatcher dispatcher = accountsClient.dispatcher;
                ClientTokenCall api = new ClientTokenCall(dispatcher, clientTokenOptions);
                dispatcher.enqueue(api);
                PendingTask task = ParcelWriter.toTask(api, new ResultConverter(0));
                task.addOnFailureListener(new FailureHandler(result, 8));
                task.addOnSuccessListener(new SuccessCallback(result, 10));
                return;
            case "PaymentsService.documentCenter":
                // Replies success(null) right after launching; the activity's own result arrives
                // later under 1234 and is not forwarded. openPayments, paymentMethods, settings
                // and transactions follow the same pattern.
                startPaymentsFlow(16, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                result.success(null);
                return;
            case "PaymentsService.fixFlow":
                // Unlike the other flows, a duplicate fix flow call is answered with a success map
                // whose status is fixFlowAlreadyDisplayingError.
                if (this.pendingFixFlowResult != null) {
                    result.success(KeyValueMap.of("fixFlowStatus", "fixFlowAlreadyDisplayingError"));
                    return;
                }
                this.pendingFixFlowResult = result;
                int environment4 = environment.intValue();
                String accountName = (String) call.argument("accountInUse");
                byte[] initializeToken2 = (byte[]) call.argument("paymentsActionTokens");
                byte[] authToken = (byte[]) call.argument("authToken");
                FixFlowIntentBuilder fixFlowOptions = new FixFlowIntentBuilder(this.activity);
                fixFlowOptions.setEnvironment(environment4);
                fixFlowOptions.setAccount(new Account(accountName, "com.google"));
                // The action tokens and the auth token are passed through as raw bytes in intent
                // extras.
                fixFlowOptions.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN", initializeToken2);
                fixFlowOptions.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_AUTH_TOKEN", authToken);
                applyThemeAndMode(fixFlowOptions);
                this.activity.startActivityForResult(fixFlowOptions.build(), 1235);
                return;
            case "PaymentsService.instrumentManagerFlow":
                // A duplicate instrument manager call is only logged; the method returns without
                // replying to the new Result, and the earlier pending one stays in place.
                if (this.pendingInstrumentManagerFlowResult != null) {
                    logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 301, "PaymentsListener.java").log("Instrument manager flow already displayed.");
                    return;
                }
                this.pendingInstrumentManagerFlowResult = result;
                int environment5 = environment.intValue();
                String accountName2 = (String) call.argument("accountInUse");
                byte[] initializeToken3 = (byte[]) call.argument("paymentsActionTokens");
                InstrumentManagerIntentBuilder instrumentManagerOptions = new InstrumentManagerIntentBuilder(this.activity);
                instrumentManagerOptions.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN", initializeToken3);
                instrumentManagerOptions.setAccount(new Account(accountName2, "com.google"));
                instrumentManagerOptions.setEnvironment(environment5);
                applyThemeAndMode(instrumentManagerOptions);
                logger.atInfo().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "launchInstrumentManagerFlow", 664, "PaymentsListener.java").log("start instrument manager flow");
                this.activity.startActivityForResult(instrumentManagerOptions.build(), 1237);
                return;
            // No pending field is set up front. The Result is answered by the task listeners, or
            // parked only when the failure needs a user resolution. The request carries a Cart
            // built from constant values.
            case "PaymentsService.loadWebPaymentData":
                int environment6 = environment.intValue();
                String merchantOrigin = (String) call.argument("merchantOrigin");
                String paymentDataRequestJson = (String) call.argument("paymentDataRequestJson");
                byte[] encryptedParams2 = (byte[]) call.argument("encryptedParams");
                String accountName3 = (String) call.argument("accountInUse");
                WalletOptionsBuilder clientKeyOptions3 = new WalletOptionsBuilder();
                clientKeyOptions3.setEnvironment(environment6);
                clientKeyOptions3.account = new Account(accountName3, "com.google");
                WalletOptions clientKeyOptions4 = new WalletOptions(clientKeyOptions3);
                // This client is built on the activity, while clientToken builds its client on the
                // application context.
                AccountsClient accountsClient2 = new AccountsClient(this.activity, clientKeyOptions4);
                LoadWebPaymentDataRequest loadWebPaymentDataOptions = new LoadWebPaymentDataRequest();
                loadWebPaymentDataOptions.merchantOrigin = merchantOrigin;
                loadWebPaymentDataOptions.paymentDataRequestJson = paymentDataRequestJson;
                loadWebPaymentDataOptions.encryptedParams = encryptedParams2;
                Cart cart = new Cart();
                cart.b = "USD";
                cart.a = "0";
                loadWebPaymentDataOptions.cart = cart;
                ApiDispatcher dispatcher2 = accountsClient2.dispatcher;
                LoadWebPaymentDataCall api2 = new LoadWebPaymentDataCall(dispatcher2, loadWebPaymentDataOptions);
                dispatcher2.enqueue(api2);
                PendingTask task2 = ParcelWriter.toTask(api2, new ResultConverter(2));
                task2.addOnFailureListener(exception -> {
                    // A resolvable failure is shown to the user; its outcome arrives in onActivityResult.
                    if (exception instanceof ResolvableError) {
                        // Parking the Result here lets onActivityResult answer it under request
                        // code 1238 once the resolution screen returns; if starting the resolution
                        // throws, the error is reported at once instead.
                        this.pendingLoadWebPaymentDataResult = result;
                        try {
                            ((ResolvableError) exception).startResolution(this.activity, 1238);
                            return;
                        } catch (IntentSender.SendIntentException sendException) {
                            handleLoadWebPaymentDataError(sendException, result);
                            return;
                        }
                    }
                    handleLoadWebPaymentDataError(exception, result);
                });
                task2.addOnSuccessListener(new SuccessCallback(result, 9));
                return;
            case "PaymentsService.openPayments":
                startPaymentsFlow(4, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                result.success(null);
                return;
            case "PaymentsService.paymentMethods":
                startPaymentsFlow(10, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                result.success(null);
                return;
            case "PaymentsService.purchaseManagerFlow":
                // Same duplicate rule as the instrument manager flow: the call is logged with no
                // reply, and the first Result stays pending.
                if (this.pendingPurchaseManagerFlowResult != null) {
                    logger.atSevere().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 312, "PaymentsListener.java").log("Purchase manager flow already displayed.");
                    return;
                }
                this.pendingPurchaseManagerFlowResult = result;
                try {
                    int environment7 = environment.intValue();
                    String accountName4 = (String) call.argument("accountInUse");
                    byte[] initializeToken4 = (byte[]) call.argument("paymentsActionTokens");
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
                    // The action token is parsed as a SecurePayloadProto and its entries are
                    // copied into SecurePayloadEntry objects, so the payload can travel as a
                    // parcelable SecurePaymentsPayload extra; setResultForPurchaseManagerFlow
                    // converts it back.
                    ProtoMessage2 parsed = ProtoMessage2.parsePartialFrom(SecurePayloadProto.DEFAULT_INSTANCE, initializeToken4, 0, initializeToken4.length, registry);
                    ProtoMessage2.checkInitialized(parsed);
                    SecurePayloadProto paymentAction = (SecurePayloadProto) parsed;
                    SecurePayloadEntry[] items = new SecurePayloadEntry[paymentAction.entries.size()];
                    for (int i = 0; i < items.length; i++) {
                        SecurePayloadEntryProto item = (SecurePayloadEntryProto) paymentAction.entries.get(i);
                        items[i] = new SecurePayloadEntry(item.type, item.value);
                    }
                    // The intent builder uses the application context, but the launch still goes
                    // through this.activity, so the result returns to onActivityResult under 1239.
                    PurchaseManagerIntentBuilder purchaseManagerOptions = new PurchaseManagerIntentBuilder(this.context);
                    SecurePaymentsPayload securePaymentsPayload = new SecurePaymentsPayload(paymentAction.payload.toByteArray(), items);
                    purchaseManagerOptions.intent.putExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD", securePaymentsPayload);
                    purchaseManagerOptions.setAccount(new Account(accountName4, "com.google"));
                    purchaseManagerOptions.setEnvironment(environment7);
                    applyThemeAndMode(purchaseManagerOptions);
                    this.activity.startActivityForResult(purchaseManagerOptions.build(), 1239);
                    return;
                } catch (ProtoParseException parseException) {
                    // A token that fails to parse is reported as result code 1, which gives
                    // purchaseManagerFlowResultError, and the pending field is cleared so a retry
                    // can launch.
                    logger.atWarning().with(LogMetadata.TAG, "flutter").withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "onMethodCall", 322, "PaymentsListener.java").log("Could not parse payment action token for purchase manager");
                    setResultForPurchaseManagerFlow(this.pendingPurchaseManagerFlowResult, 1, null);
                    this.pendingPurchaseManagerFlowResult = null;
                    return;
                }
            case "PaymentsService.settings":
                startPaymentsFlow(5, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                result.success(null);
                return;
            case "PaymentsService.transactions":
                startPaymentsFlow(13, environment, (String) call.argument("accountInUse"), (byte[]) call.argument("encryptedParams"));
                result.success(null);
                return;
            case "PaymentsService.getIsReadyToPay":
                // Another API call with no activity result: the reply comes from the task
                // listeners. checkNotNull rejects a missing paymentDataRequestJson before the
                // request is built, and the client is created on the current activity.
                int environment8 = environment.intValue();
                String isReadyToPayRequestJson = (String) call.argument("paymentDataRequestJson");
                String accountInUse3 = (String) call.argument("accountInUse");
                WalletOptionsBuilder clientKeyOptions5 = new WalletOptionsBuilder();
                clientKeyOptions5.account = new Account(accountInUse3, "com.google");
                clientKeyOptions5.setEnvironment(environment8);
                WalletOptions clientKeyOptions6 = new WalletOptions(clientKeyOptions5);
                Activity activity = this.activity;
                AccountsClient accountsClient3 = new AccountsClient(activity, activity, WalletApis.API, clientKeyOptions6, ApiSettings.DEFAULT);
                IsReadyToPayRequest isReadyToPayRequest = new IsReadyToPayRequest();
                ObjectUtils.checkNotNull(isReadyToPayRequestJson, "isReadyToPayRequestJson cannot be null!");
                isReadyToPayRequest.json = isReadyToPayRequestJson;
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.methodKey = 23705;
                requestBuilder.executor = new WalletRequestExecutor(isReadyToPayRequest, 11);
                PendingTask isReadyToPayTask = accountsClient3.doRead(requestBuilder.build());
                isReadyToPayTask.addOnFailureListener(new FailureHandler(result, 9));
                isReadyToPayTask.addOnSuccessListener(new SuccessCallback(result, 11));
                return;
            default:
                // Reached only for unknown method names that passed the environment check; an
                // unknown name with a bad environment gets paymentsEnvironmentUnknown instead.
                result.notImplemented();
                return;
        }
    }

    /**
     * Registers the listener on the new activity, so any pending Results kept by
     * onDetachedFromActivityForConfigChanges can now be answered.
     */
    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachToActivity(binding);
    }
}
