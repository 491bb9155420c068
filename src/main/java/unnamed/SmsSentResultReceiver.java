/*
 * Receives the sent broadcast for a message started by SmsBackgroundSender, takes the matching nyu
 * out of pendingResults by the id in the intent, and passes it an SmsResult built from the
 * broadcast result code.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentResultReceiver extends BroadcastReceiver
{
    final SmsBackgroundSender sender;

    public SmsSentResultReceiver(final SmsBackgroundSender sender) {
        this.sender = sender;
    }

    public final void onReceive(final Context context, final Intent intent) {
        // -1 is the fallback when the extra is absent; ids from sendSms are never negative, so it
        // cannot clash with a real one.
        final int intExtra = intent.getIntExtra("smsId", -1);
        if (intExtra == -1) {
            ((nnl)((nnl)SmsBackgroundSender.LOGGER.c()).i("com/google/android/flutter/plugins/sms/SmsBackgroundSender$SmsSentResultReceiver", "onReceive", 112, "SmsBackgroundSender.java")).u("Received invalid intent: %s", intent);
            return;
        }
        // Removing rather than reading means a repeated broadcast for the same id finds nothing
        // and returns quietly.
        final nyu future = (nyu)this.sender.pendingResults.remove(intExtra);
        if (future == null) {
            return;
        }
        final int resultCode = this.getResultCode();
        final SmsResultBuilder builder = new SmsResultBuilder();
        if (resultCode == -1) {
            builder.setState(0);
        }
        else {
            builder.setState(2);
            builder.resultCode = resultCode;
            // Checking the key first keeps getIntExtra's 0 default from being recorded as an error
            // code.
            if (intent.getExtras() != null && intent.getExtras().containsKey("errorCode")) {
                builder.errorCode = intent.getIntExtra("errorCode", 0);
            }
        }
        if (builder.setBits == 1) {
            future.o(new SmsResult(builder.state, (Integer)builder.resultCode, (Integer)builder.errorCode));
            return;
        }
        throw new IllegalStateException("Missing required properties: state");
    }
}
