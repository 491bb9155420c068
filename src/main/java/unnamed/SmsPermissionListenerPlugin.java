/*
 * Streams the text of each incoming SMS broadcast to Flutter. Listening registers an SmsReceiver
 * bound to the event sink for the SMS_RECEIVED action, and cancelling or detaching unregisters it.
 * The application context is stored on attach and must be present before onListen runs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

public final class SmsPermissionListenerPlugin implements StreamHandler, FlutterPlugin {
   Context context;
   SmsReceiver receiver;
   EventChannel eventChannel;

   public SmsPermissionListenerPlugin() {
   }

   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      BinaryMessenger messenger = binding.getBinaryMessenger();
      EventChannel channel = new EventChannel(messenger, "plugins.gpay.google.com/sms_listener_with_permission");
      this.eventChannel = channel;
      channel.setStreamHandler(this);
      this.context = binding.getApplicationContext();
   }

   /**
    * With no receiver held it only clears the field, so a cancel followed by a detach does not
    * unregister twice.
    */
   public final void onCancel(Object arguments) {
      SmsReceiver receiver = this.receiver;
      if (receiver != null) {
         this.context.unregisterReceiver(receiver);
      }

      this.receiver = null;
   }

   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      SmsReceiver receiver = this.receiver;
      if (receiver != null) {
         this.context.unregisterReceiver(receiver);
      }

      this.receiver = null;
      this.eventChannel.setStreamHandler((StreamHandler)null);
      this.eventChannel = null;
      this.context = null;
   }

   /**
    * Each listen makes a new receiver and stores it in the field. The receiver captures this sink,
    * so events go to the stream that was active when it was registered.
    */
   public final void onListen(Object arguments, EventSink sink) {
      this.receiver = new SmsReceiver(sink);
      this.context.registerReceiver(this.receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
   }

   public SmsPermissionListenerPlugin(int i) {
   }
}
