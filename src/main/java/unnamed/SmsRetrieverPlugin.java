/*
 * Bridges an SMS retriever flow to Flutter through a method channel and an event channel that
 * share one application context. onMethodCall reports whether a Play Services availability check
 * passes. onListen parses its argument as a BoolPair message, starts a retriever task, and passes
 * the outcome to SuccessHandler or FailureHandler; the success handler also receives this plugin
 * instance, the sink and the request. Cancel and detach both unregister whatever receiver is held
 * in the public field.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/** Plugin to start SMS retriever. */
public final class SmsRetrieverPlugin implements MethodCallHandler, StreamHandler, FlutterPlugin {

  MethodChannel methodChannel;
  EventChannel eventChannel;
  public Context context;
  /**
   * Only read and cleared in this class; unregisterSmsReceiver does nothing while it is null.
   */
  public SmsRetrieverReceiver receiver;
  final PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    methodChannel = new MethodChannel(messenger, "plugins.gpay.google.com/sms_listener_method");
    methodChannel.setMethodCallHandler(this);

    messenger = binding.getBinaryMessenger();
    context = binding.getApplicationContext();
    eventChannel = new EventChannel(messenger, "plugins.gpay.google.com/sms_listener");
    eventChannel.setStreamHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    methodChannel.setMethodCallHandler(null);
    methodChannel = null;

    eventChannel.setStreamHandler(null);
    eventChannel = null;

    unregisterSmsReceiver();

    context = null;
  }

  @Override
  public void onListen(Object o, EventChannel.EventSink eventSink) {
    BoolPair request;
    // Any exception while parsing, such as a ClassCastException when the argument is not a byte
    // array, is reported on the sink as startSmsRetrieverError rather than thrown.
    try {
      byte[] bytes = (byte[]) o;
      ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
      ProtoMessage message =
          ProtoMessage.parsePartialFrom(BoolPair.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
      ProtoMessage.checkInitialized(message);
      request = (BoolPair) message;
    } catch (Exception e) {
      eventSink.error("startSmsRetrieverError", "Failed to parse plugin request", null);
      return;
    }
    if (request == null) {
      eventSink.error("startSmsRetrieverError", "Plugin request is null", null);
      return;
    }

    SmsApiClient client = new SmsApiClientImpl(context);
    TaskCallBuilder callBuilder = new TaskCallBuilder();
    callBuilder.execute = new RemoteCallAction(1);
    callBuilder.features = new ApiFeature[] {ApiFeatures.SMS_RETRIEVER};
    callBuilder.methodKey = 1567;
    // The listeners attach to the returned PendingTask, so results reach the sink asynchronously,
    // after onListen has returned.
    PendingTask success = client.runTask(callBuilder.build());

    success.addSuccessListener(new SuccessHandler(this, eventSink, request, 4));
    success.addFailureListener(new FailureHandler(eventSink, 18));
  }

  @Override
  public void onCancel(Object o) {
    unregisterSmsReceiver();
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "isSenderIdSupported":
        // Only a zero result from checkAvailability counts as supported; any other code sends
        // false.
        result.success(availability.checkAvailability(context, 242012000) == 0);
        break;
      default:
        result.notImplemented();
        break;
    }
  }

  /**
   * Clears the field after unregistering, so a second call from onCancel or onDetachedFromEngine
   * finds it null and does nothing.
   */
  private void unregisterSmsReceiver() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
