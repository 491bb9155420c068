/*
 * Flutter plugin serving the "plugins.flutter.io/sms" channel with three calls: sendSms opens the
 * messaging app through a SENDTO intent and replies when the activity result arrives,
 * sendBackgroundSms sends through SmsManager and lets SmsSendCallback reply, and
 * canSendBackgroundSms reports whether SEND_SMS is granted. Engine attach and detach set and clear
 * the channel handler, while activity attach and detach add and remove the activity-result
 * listener and the sent-status broadcast receiver. All three calls use the attached activity, so
 * they expect one to be bound when they arrive.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.SmsManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class SmsSenderPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
    private MethodChannel channel;
    public static final ClassLogger LOGGER = ClassLogger.forClassName("com/google/android/flutter/plugins/sms/SmsSenderPlugin");
    /**
     * Receives activity results for the sendSms launch and holds the pending result that sendSms
     * waits on.
     */
    private final SmsActivityResultHandler activityResultHandler = new SmsActivityResultHandler();
    /**
     * Public so SmsSendCallback can use it for the READ_SMS check and the content resolver.
     */
    public Activity activity;
    /**
     * Performs background sends; its receiver is the one registered for sent-status broadcasts in
     * attachActivity.
     */
    final SmsBackgroundSender smsSender = new SmsBackgroundSender();
    private ActivityPluginBinding activityBinding;

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        this.channel = new MethodChannel(binaryMessenger, "plugins.flutter.io/sms");
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        // Both detach paths unregister fully and onReattachedToActivityForConfigChanges registers
        // again, so the receiver and listener are bound once per attachment.
        detachActivity();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        detachActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clearing the handler stops further calls from reaching this instance after the engine
        // goes away.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall mc, MethodChannel.Result result) {
        int methodIndex = -1;
        // Matching by hashCode and then equals is the string-switch pattern; equals guards against
        // hash collisions, and any other name leaves -1 and ends in notImplemented.
        switch(mc.method.hashCode()) {
            case -1289817933:
                if (mc.method.equals("canSendBackgroundSms")) {
                    methodIndex = 2;
                }
                break;
            case -796485981:
                if (mc.method.equals("sendBackgroundSms")) {
                    methodIndex = 1;
                }
                break;
            case 1979902129:
                if (mc.method.equals("sendSms")) {
                    methodIndex = 0;
                }
        }

        switch(methodIndex) {
            case 0: {
                String recipient = mc.argument("recipient");
                String message = mc.argument("message");
                SmsActivityResultHandler handler = this.activityResultHandler;
                Activity activity = this.activity;
                // A new PendingResult replaces the old one on each call, so only the latest
                // sendSms launch is tracked.
                handler.pendingResult = new PendingResult();
                Intent intent = new Intent("android.intent.action.SENDTO");
                // String.valueOf turns a null recipient into the text "null".
                Uri uri = Uri.parse("smsto:".concat(String.valueOf(recipient)));
                intent.setData(uri);
                intent.putExtra("sms_body", message);
                // Request code 1333 tags this launch among the activity's results.
                activity.startActivityForResult(intent, 1333);
                // The Flutter result is completed by ResultCallback3 once the pending result
                // settles, not by this method.
                FutureUtils.addCallback(handler.pendingResult, new ResultCallback3(result, 8), new MainThreadExecutor2(0));
                break;
            }

            case 1: {
                // Taken before sending and passed on so the outbox check can match the message by
                // its send time.
                long timestampMillis = System.currentTimeMillis();
                String message = mc.argument("message");
                String recipient = mc.argument("recipient");

                Boolean shouldCheckOutbox;
                // An absent flag means false, so the outbox check runs only when the caller asks
                // for it; a flag sent as null stays null, which SmsSendCallback treats as a
                // request.
                if (mc.hasArgument("shouldCheckIfSmsSentUsingOutbox")) {
                    shouldCheckOutbox = mc.argument("shouldCheckIfSmsSentUsingOutbox");
                } else {
                    shouldCheckOutbox = false;
                }

                LOGGER.atInfo().withInjectedLogSite("com/google/android/flutter/plugins/sms/SmsSenderPlugin", "sendBackgroundSms", 152, "SmsSenderPlugin.java").log("Starting sending background SMS at timestamp %d", timestampMillis);

                AsyncFuture smsResultFuture;
                // A non-null subscriptionId picks that subscription's SmsManager; a missing or
                // null one falls back to the default.
                if (mc.hasArgument("subscriptionId") && mc.argument("subscriptionId") != null) {
                    SmsBackgroundSender sms = this.smsSender;
                    Activity context = this.activity;
                    SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId((Integer) mc.argument("subscriptionId"));
                    smsResultFuture = sms.sendSms(smsManager, context, recipient, message);
                } else {
                    SmsBackgroundSender sms = this.smsSender;
                    Activity context = this.activity;
                    SmsManager smsManager = SmsManager.getDefault();
                    smsResultFuture = sms.sendSms(smsManager, context, recipient, message);
                }

                FutureUtils.addCallback(smsResultFuture, new SmsSendCallback(this, shouldCheckOutbox, result, message, recipient, timestampMillis), new MainThreadExecutor2(0));
                break;
            }

            case 2:
                // Reports only whether SEND_SMS is granted; it does not request it.
                if (this.activity.checkPermission("android.permission.SEND_SMS", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                    result.success(true);
                } else {
                    result.success(false);
                }
                break;
            default:
                result.notImplemented();
        }
    }

    private final void attachActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
        this.activityBinding = binding;
        this.activityBinding.addActivityResultListener(this.activityResultHandler);
        Activity activity = this.activity;
        IntentFilter filter = new IntentFilter("SmsBackgroundSender/SmsSentAction");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver.
        ProcessUtils.registerReceiver(activity, this.smsSender.sentResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    /**
     * Requires an earlier attachActivity, since it uses the stored activity and binding.
     */
    private final void detachActivity() {
        SmsBackgroundSender sms = this.smsSender;
        BroadcastReceiver receiver = sms.sentResultReceiver;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each detach must follow exactly one attach.
        this.activity.unregisterReceiver(receiver);
        this.activity = null;

        ActivityPluginBinding activityPluginBinding = this.activityBinding;

        SmsActivityResultHandler smsActivityResultHandler = this.activityResultHandler;
        activityPluginBinding.removeActivityResultListener(smsActivityResultHandler);

        this.activityBinding = null;
    }

}
