/*
 * Broadcast receiver that turns one SMS_RECEIVED intent into one text event. The body of every PDU
 * in the extras is decoded with the intent's format, and the bodies are joined in order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import io.flutter.plugin.common.EventChannel.EventSink;

public final class SmsReceiver extends BroadcastReceiver {
   final EventSink sink;

   public SmsReceiver(EventSink sink) {
      this.sink = sink;
   }

   public final void onReceive(Context ctx, Intent intent) {
      if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
         Bundle bundle = intent.getExtras();
         if (bundle != null) {
            Object[] pdus = (Object[])bundle.get("pdus");
            StringBuilder builder = new StringBuilder();
            // When the extras or the pdus array are missing, nothing is sent. A two-part message
            // yields a single event with both bodies concatenated.
            if (pdus != null) {
               int i = 0;

               for(int pdusLen = pdus.length; i < pdusLen; ++i) {
                  builder.append(SmsMessage.createFromPdu((byte[])pdus[i], bundle.getString("format")).getMessageBody());
               }

               this.sink.success(builder.toString());
            }
         }
      }
   }
}
