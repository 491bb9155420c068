/*
 * Routes a task failure to one handler body, chosen by the integer given at construction. Each
 * body casts the shared target field to the type it expects. Most bodies forward the exception
 * message as a Flutter method-channel error, and some log first. Others complete a
 * TaskCompletionSource with the exception, record a timestamp, reset a cached field, or push an
 * error to an event sink. The target's runtime type must match the handler id, otherwise onFailure
 * throws ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public final class FailureCallback implements FailureListener {
    // Selects which callback body runs.
    private final int handlerId;
    /**
     * Declared as Object because each case casts it differently, so the id and the target's type
     * must be chosen together at construction.
     */
    public final Object target;

    public FailureCallback(Object target, int i) {
        this.handlerId = i;
        this.target = target;
    }

    /** DeepLinksPlugin's initial link: a failed resolution still answers with the intent's data. */
    public FailureCallback(android.content.Intent intent, MethodChannel.Result result, CallingApp callingApp, int i) {
        // Packs the three values into an Object[] in the order intent, result, caller, which case
        // INITIAL_LINK unpacks by index. This constructor always selects INITIAL_LINK, whatever
        // the trailing int is.
        this(new Object[] {intent, result, callingApp}, INITIAL_LINK);
    }

    /**
     * Lies outside 0 through 9, the ids that have their own cases.
     */
    private static final int INITIAL_LINK = -1;

    @Override
    public final void onFailure(Exception exc) {
        switch (this.handlerId) {
            // The exception is not examined here. The reply is built from the intent alone.
            case INITIAL_LINK:
                Object[] link = (Object[]) this.target;
                DeepLinksPlugin.sendInitialLink((android.content.Intent) link[0], (MethodChannel.Result) link[1], (CallingApp) link[2]);
                return;
            // Logs, then replies with error code isReadyToPayError and null details.
            case 0:
                ((LogVerifier) ((LogVerifier) PaymentsListener.LOGGER.begin().withTag(LogLevel.DEFAULT, "flutter")).at("com/google/android/flutter/plugins/payments/PaymentsListener", "getIsReadyToPay", 1019, "PaymentsListener.java")).log("newIsReadyToPay returns a failure.");
                ((MethodChannel.Result) this.target).error("isReadyToPayError", exc.getMessage(), null);
                return;
            // Unlike case 0, this case passes the exception object itself as the error details.
            case 1:
                ((MethodChannel.Result) this.target).error("clientTokenError", exc.getMessage(), exc);
                return;
            case 2:
                LogUtil.logException(ModuleAvailabilityChecker.logger.withCaller(), "Failed to get module availability", "com/google/android/flutter/plugins/qrscanner/gmscore/BarhopperModuleAvailabilityChecker", "checkModuleAvailabilityStatus", '9', "BarhopperModuleAvailabilityChecker.java", exc);
                ((MethodChannel.Result) this.target).error("MODULE_CHECK_FAILED", exc.getMessage(), null);
                return;
            case 3:
                ((TaskCompletionSource) this.target).setException(exc);
                return;
            case 4:
                // Only an ApiUnavailableException whose status details carry code 24 stores the
                // current elapsed realtime in the backoff state. Every other failure is dropped
                // without a reply. SystemClock.elapsedRealtime keeps counting regardless of
                // wall-clock changes.
                if (exc instanceof ApiUnavailableException) {
                    StatusDetails statusDetails = ((ApiUnavailableException) exc).status.details;
                    if (statusDetails != null && statusDetails.code == 24) {
                        ((BackoffState) this.target).lastFailureTime.set(SystemClock.elapsedRealtime());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LogUtil.logException(ConstellationPlugin.TAG.begin().withTag(LogLevel.DEFAULT, "FlutterConstellationPlugin"), "verifiedCachedPhoneNumbers failed", "com/google/nbu/paisa/flutter/plugins/constellation/ConstellationPlugin", "verifiedCachedPhoneNumbers", '\u00be', "ConstellationPlugin.java", exc);
                ((ListPrependReplyHandler) this.target).reply.reply(EnumMapper.toList(new ErrorCodeException(ConstellationPlugin.mapStatusCode(exc, ConsentErrorCode.VERIFIED_CACHED_PHONE_NUMBERS_ERROR).name(), exc.getMessage())));
                return;
            case 6:
                ((ErrorReplyHandler) this.target).replyError(new ErrorCodeException(ConsentErrorCode.SET_ASTERISM_CONSENT_ERROR.name(), exc.getMessage()));
                return;
            case 7:
                ((MethodChannel.Result) this.target).success(0);
                return;
            case 8:
                ((LogVerifier) ((LogVerifier) GmsCompliancePlugin.LOGGER.begin()).at("com/google/nbu/paisa/flutter/plugins/gmscompliance/GmsCompliancePlugin", "checkDeviceCompliant", 91, "GmsCompliancePlugin.java")).log("Failed to get device compliance result.");
                ((GmsCompliancePlugin) this.target).cachedComplianceResult = 0;
                return;
            case 9:
                LogUtil.logException(SmsConsentPlugin.logger.begin(), "Failed to start SMS User Consent", "com/google/nbu/paisa/flutter/plugins/smsconsent/SmsConsentPlugin", "startSmsUserConsentApi", '\u0093', "SmsConsentPlugin.java", exc);
                ((SmsConsentPlugin) this.target).finishWithError(SmsConsentStatus.START_FAILED.name(), "Failed to start SMS consent API", exc.getMessage());
                return;
            default:
                EventChannel.EventSink eventSink = ((SmsListenerPlugin) this.target).eventSink;
                // With no event sink attached, the failure is dropped.
                if (eventSink != null) {
                    eventSink.error("startSmsRetrieverError", "Can't start sms retriever", null);
                    return;
                }
                return;
        }
    }
}
