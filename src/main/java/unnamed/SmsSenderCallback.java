/*
 * Receives the outcome of a background send and answers the Flutter call. A failure replies
 * stateKey 2 with resultCodeKey -1. A success replies with the SmsResult fields directly, unless
 * the send reported state 0 and reading is not forbidden; then, with READ_SMS granted, it confirms
 * through the plugin's querySentSms, either at once or through an SmsRetryTask built from the
 * stored fields.
 */
package unnamed;

import android.os.Process;

import io.flutter.plugin.common.MethodChannel;

final class SmsSenderCallback implements nxu
{
    final Boolean allowSmsRead;
    final int backoffMultiplier;
    final int initialDelayMillis;
    final int maxAttempts;
    final String message;
    final String recipient;
    final MethodChannel.Result result;
    final boolean retryEnabled;
    final SmsSenderPlugin sender;
    final long timestampMillis;

    public SmsSenderCallback(final SmsSenderPlugin sender, final Boolean allowSmsRead, final MethodChannel.Result result, final boolean retryEnabled, final int maxAttempts, final int initialDelayMillis, final String recipient, final String message, final long timestampMillis, final int backoffMultiplier) {
        this.allowSmsRead = allowSmsRead;
        this.result = result;
        this.retryEnabled = retryEnabled;
        this.maxAttempts = maxAttempts;
        this.initialDelayMillis = initialDelayMillis;
        this.recipient = recipient;
        this.message = message;
        this.timestampMillis = timestampMillis;
        this.backoffMultiplier = backoffMultiplier;
        this.sender = sender;
    }

    @Override
    public final void a(final Throwable t) {
        ActivityContextProvider.logWithCause(SmsSenderPlugin.LOGGER.c(), "Failed to send background sms", "com/google/android/flutter/plugins/sms/SmsSenderPlugin$2", "onFailure", '\u00d6', "SmsSenderPlugin.java", t);
        this.result.success(nhc.f("stateKey", 2, "resultCodeKey", -1));
    }

    @Override
    public final void b(final Object o) {
        final SmsResult smsResult = (SmsResult)o;
        final int state = smsResult.state;
        // Boolean.FALSE.equals(null) is false, so a null allowSmsRead behaves like true and lets
        // state 0 go on to the query.
        if (state != 0 || Boolean.FALSE.equals(this.allowSmsRead)) {
            final nha resultMap = new nha(4);
            resultMap.c("stateKey", state);
            final Integer resultCode = smsResult.resultCode;
            // Null codes are left out of the map rather than sent as null.
            if (resultCode != null) {
                resultMap.c("resultCodeKey", resultCode);
            }
            final Integer errorCode = smsResult.errorCode;
            if (errorCode != null) {
                resultMap.c("errorCodeKey", errorCode);
            }
            this.result.success(resultMap.a(true));
            return;
        }
        final SmsSenderPlugin value = this.sender;
        // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when granted;
        // anything else replies resultCodeKey -2 without querying.
        if (value.context.checkPermission("android.permission.READ_SMS", Process.myPid(), Process.myUid()) != 0) {
            ((nnl)((nnl)SmsSenderPlugin.LOGGER.c()).i("com/google/android/flutter/plugins/sms/SmsSenderPlugin$2", "onSuccess", 188, "SmsSenderPlugin.java")).r("READ_SMS permission not granted");
            this.result.success(nhc.f("stateKey", 2, "resultCodeKey", -2));
            return;
        }
        // Retrying needs the flag set, maxAttempts above 0 and initialDelayMillis above 0; failing
        // any one falls through to a single immediate query.
        if (this.retryEnabled) {
            final int maxAttempts = this.maxAttempts;
            if (maxAttempts > 0) {
                final int initialDelayMillis = this.initialDelayMillis;
                if (initialDelayMillis > 0) {
                    final String recipient = this.recipient;
                    final String message = this.message;
                    final long timestampMillis = this.timestampMillis;
                    final int backoffMultiplier = this.backoffMultiplier;
                    final MethodChannel.Result result = this.result;
                    // The task's first run goes through execute without delay, and SmsRetryTask
                    // sends the reply itself, so this path returns without calling success.
                    value.executor.execute(new SmsRetryTask(value, maxAttempts, initialDelayMillis, result, recipient, message, timestampMillis, backoffMultiplier));
                    return;
                }
            }
        }
        this.result.success(value.querySentSms(this.recipient, this.message, this.timestampMillis));
    }
}
