/*
 * Broadcast receiver for SMS send outcomes. It matches each intent to a pending result by its
 * smsId extra and completes that result with an SmsResult built from the broadcast's result code
 * and optional error code.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentReceiver extends BroadcastReceiver {
    final SmsBackgroundSender sender;

    public SmsSentReceiver(SmsBackgroundSender sender) {
        this.sender = sender;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int smsId = intent.getIntExtra("smsId", -1);
        // A missing smsId extra reads as -1; the intent is logged and dropped.
        if (smsId == -1) {
            Object obj = SmsBackgroundSender.LOGGER.atError();
            ((LogBuilder) ((LogBuilder) obj).withSource("com/google/android/flutter/plugins/sms/SmsBackgroundSender$SmsSentResultReceiver", "onReceive", 111, "SmsBackgroundSender.java")).log("Received invalid intent: %s", intent);
            return;
        }
        // Removing the entry completes each id at most once, so a repeat broadcast finds nothing
        // and returns.
        unnamed.PendingResult pendingResult = (unnamed.PendingResult) this.sender.pendingResults.remove(Integer.valueOf(smsId));
        if (pendingResult == null) {
            return;
        }
        int resultCode = getResultCode();
        SmsResultBuilder result = new SmsResultBuilder();
        // Only Activity.RESULT_OK counts as success (state 0). Any other code gives state 2, keeps
        // the raw code, and copies errorCode only when that extra is present.
        if (resultCode == -1) {
            result.setState(0);
        } else {
            result.setState(2);
            result.resultCode = resultCode;
            if (intent.getExtras() != null && intent.getExtras().containsKey("errorCode")) {
                int intExtra = intent.getIntExtra("errorCode", 0);
                result.errorCode = intExtra;
            }
        }
        if (result.initBits != 1) {
            throw new IllegalStateException("Missing required properties: state");
        }
        SmsResult build = new SmsResult(result.state, (Integer) result.resultCode, (Integer) result.errorCode);
        pendingResult.set(build);
    }
}
