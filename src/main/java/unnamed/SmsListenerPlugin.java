/*
 * Bridges a Flutter event stream to SMS retrieval. When the Dart side listens, the argument bytes
 * are parsed into a SmsRetrieverRequest, and one retriever task is started per requested message,
 * with success and failure callbacks bound to this plugin. A method channel answers one query,
 * whether sender ids are supported. onAttachedToEngine must run first because it stores the
 * application context that every other method uses. onCancel and onDetachedFromEngine both
 * unregister any receiver held in the shared receiver field.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

public final class SmsListenerPlugin implements MethodCallHandler, StreamHandler, FlutterPlugin {
   /**
    * True when the current request asks for more than one message; onCancel ends the event stream
    * only in that case.
    */
   private boolean multipleMessages;
   final ServiceAvailability availability;
   public Context context;
   EventChannel eventChannel;
   MethodChannel methodChannel;
   public EventSink eventSink;
   public SmsRetrieverReceiver receiver;

   public SmsListenerPlugin() {
      ServiceAvailability instance = ServiceAvailability.INSTANCE;
      this.availability = instance;
      this.multipleMessages = false;
   }

   /**
    * Unregisters only when a receiver is held, so a cancel followed by a detach does nothing the
    * second time.
    */
   private final void stopListening() {
      SmsRetrieverReceiver receiver = this.receiver;
      if (receiver != null) {
         this.context.unregisterReceiver(receiver);
         this.receiver = null;
      }
   }

   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      BinaryMessenger messenger = binding.getBinaryMessenger();
      MethodChannel methodChannel = this.methodChannel = new MethodChannel(messenger, "plugins.gpay.google.com/sms_listener_method");
      methodChannel.setMethodCallHandler(this);
      messenger = binding.getBinaryMessenger();
      Context ctx = binding.getApplicationContext();
      EventChannel eventChannel = new EventChannel(messenger, "plugins.gpay.google.com/sms_listener");
      this.eventChannel = eventChannel;
      eventChannel.setStreamHandler(this);
      this.context = ctx;
   }

   public final void onCancel(Object arguments) {
      if (this.multipleMessages) {
         EventSink sink = this.eventSink;
         if (sink != null) {
            sink.endOfStream();
            this.eventSink = null;
         }
      }

      this.stopListening();
   }

   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      // Handlers are cleared before the channels are dropped so no further calls reach a detached
      // instance; context is nulled last because stopListening still needs it.
      this.methodChannel.setMethodCallHandler((MethodCallHandler)null);
      this.methodChannel = null;
      this.eventChannel.setStreamHandler((StreamHandler)null);
      this.eventChannel = null;
      this.stopListening();
      this.context = null;
   }

   public final void onListen(Object arguments, EventSink events) {
      this.eventSink = events;

      SmsRetrieverRequest smsRetrieverRequest;
      try {
         // An argument that is not a byte[] throws ClassCastException here and is reported like a
         // malformed request, ending this listen with an error.
         byte[] bytes = (byte[])arguments;
         ProtoExtensions extensions = ProtoExtensions.registry();
         smsRetrieverRequest = (SmsRetrieverRequest)ProtoMessage.parseFrom(SmsRetrieverRequest.DEFAULT_INSTANCE, bytes, extensions);
      } catch (Exception ex) {
         events.error("startSmsRetrieverError", "Failed to parse plugin request", (Object)null);
         return;
      }

      if (smsRetrieverRequest == null) {
         events.error("startSmsRetrieverError", "Plugin request is null", (Object)null);
      } else if (smsRetrieverRequest.count <= 0) {
         events.error("startSmsRetrieverError", "Num sms to listen must be greater than 0", (Object)null);
      } else {
         // For example, a count of 3 sets multipleMessages and starts three retriever tasks, while
         // a count of 1 leaves multipleMessages false, so a later cancel does not call
         // endOfStream.
         this.multipleMessages = smsRetrieverRequest.count > 1;
         RetrieverClient client = new RetrieverClient(this.context);
         this.receiver = null;

         for(int i = 1; i <= smsRetrieverRequest.count; ++i) {
            PendingTask task = client.startRetriever();
            task.addOnSuccess(new TaskSuccessCallback(this, smsRetrieverRequest, 4));
            task.addOnFailure(new FailureCallback(this, 10));
         }

      }
   }

   public final void onMethodCall(MethodCall call, Result result) {
      String method = call.method;
      byte index = -1;
      // The hash is compared first and then the full name. Only isSenderIdSupported sets index to
      // 0, and every path falls into default, which answers notImplemented for any other method.
      switch(method.hashCode()) {
         case -2081625004:
            if (method.equals("isSenderIdSupported")) {
               index = 0;
            }
         default:
            if (index != 0) {
               result.notImplemented();
            } else {
               // Replies true only when the availability check, given the context and the fixed
               // number shown, returns 0.
               result.success(this.availability.checkAvailability(this.context, 242012000) == 0);
            }

      }
   }
}
