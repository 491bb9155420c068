/*
 * Receives SMS retriever broadcasts and forwards each result to a Flutter event sink. On a success
 * status, the message text is written into a RetrievedSms, along with the sender address when
 * requested and the SIM subscription id when present, and the message is sent as bytes. The stream
 * ends once the number of successes reaches the request's count. Status codes 10, 13 and 15 become
 * named stream errors; other codes send nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import io.flutter.plugin.common.EventChannel.EventSink;

import j$.util.Optional;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
   private final SmsRetrieverRequest request;
   private final EventSink sink;
   /**
    * Successes seen by this receiver; it is compared with request.count after each send.
    */
   private int receivedCount;

   public SmsRetrieverReceiver(SmsRetrieverRequest request, EventSink sink) {
      this.receivedCount = 0;
      this.request = request;
      this.sink = sink;
   }

   public final void onReceive(Context ctx, Intent intent) {
      if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
         Bundle bundle = intent.getExtras();
         if (bundle != null) {
            Status status = (Status)bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            EventSink sink = this.sink;
            if (sink != null && status != null) {
               switch(status.f) {
                  case 0:
                     String string = (String)bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                     MessageBuilder builder = RetrievedSms.DEFAULT_INSTANCE.createBuilder();
                     builder.copyOnWrite();
                     RetrievedSms message = (RetrievedSms)builder.instance;
                     // Throws NullPointerException when the message extra is missing, before
                     // anything is sent or counted.
                     string.getClass();
                     // Each field that is set also sets its presence bit: 1 for the message, 2 for
                     // the originating address and 4 for the subscription id.
                     message.bitField |= 1;
                     message.message = string;
                     SmsRetrieverRequest request = this.request;
                     if (request.withAddress) {
                        // The address is added only when the request asked for it and the extra is
                        // present; an absent extra leaves the field unset.
                        Optional address = Optional.ofNullable(bundle.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_ORIGINATING_ADDRESS"));
                        ProtoFieldSetter setter = new ProtoFieldSetter(builder, 0);
                        if (address.isPresent()) {
                           Object value = address.get();
                           EventMessageBuilder target = setter.builder;
                           String sender = (String)value;
                           target.copyOnWrite();
                           RetrievedSms withSender = (RetrievedSms)target.instance;
                           withSender.bitField |= 2;
                           withSender.originatingAddress = sender;
                        }
                     }

                     if (bundle.containsKey("com.google.android.gms.auth.api.phone.EXTRA_SIM_SUBSCRIPTION_ID")) {
                        int subscriptionId = bundle.getInt("com.google.android.gms.auth.api.phone.EXTRA_SIM_SUBSCRIPTION_ID");
                        builder.copyOnWrite();
                        RetrievedSms withSubscription = (RetrievedSms)builder.instance;
                        withSubscription.bitField |= 4;
                        withSubscription.subscriptionId = subscriptionId;
                     }

                     sink.success(((RetrievedSms)builder.build()).toBytes());
                     this.receivedCount++;
                     // With a count of 2, the first success only sends its bytes, and the second
                     // also ends the stream.
                     if (this.receivedCount == request.count) {
                        sink.endOfStream();
                     }
                     break;
                  case 10:
                     sink.error("smsRetrieverDeveloperError", "SMS retriever developer error", (Object)null);
                     break;
                  case 13:
                     sink.error("smsRetrieverError", "SMS retriever error", (Object)null);
                     break;
                  case 15:
                     sink.error("smsRetrieverTimeout", "SMS retriever timed out", (Object)null);
               }

            }
         }
      }
   }
}
