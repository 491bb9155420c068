/*
 * Streams incoming SMS broadcasts to Flutter over one event channel. Attaching creates the channel
 * and keeps the application context. Each onListen registers a fresh SmsReceiver that wraps the
 * event sink for the SMS_RECEIVED action, and onCancel or detach unregisters it. Registration uses
 * the stored context, so onListen relies on attachment having happened first.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.StreamHandler;

/** Plugin to listen SMS. */
public final class SmsReceiverPlugin implements StreamHandler, FlutterPlugin {

  EventChannel eventChannel;
  Context context;
  /**
   * Non-null only between onListen and onCancel or detach; the null checks below keep an absent
   * receiver from being unregistered.
   */
  SmsReceiver receiver;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messanger = binding.getBinaryMessenger();
    eventChannel =
        new EventChannel(messanger, "plugins.gpay.google.com/sms_listener_with_permission");
    eventChannel.setStreamHandler(this);

    context = binding.getApplicationContext();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
    }
    receiver = null;

    eventChannel.setStreamHandler(null);
    eventChannel = null;

    // Cleared last because the unregister step above still needs the context.
    context = null;
  }

  /* #onListen initializes and registers the BroadcastReceiver to start receiving SMSs. */
  @Override
  public void onListen(Object o, EventChannel.EventSink eventSink) {
    receiver = new SmsReceiver(eventSink);
    context.registerReceiver(receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
  }

  /* #onCancel unregisters the BroadCastReceiver that was initialized in #onListen. */
  @Override
  public void onCancel(Object o) {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
    }
    receiver = null;
  }
}
