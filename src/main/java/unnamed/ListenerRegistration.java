package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.common.sms.FakeSmsReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsBroadcastReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsRetrieverReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsSentResultReceiver_Receiver;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/**
 * What the application component gives the SMS manifest receivers (common.sms's *_Receiver): it
 * hands each broadcast to the run-time receiver of the SMS plugin on the started engine that
 * listens for it: a (fake) received SMS to the SMS listener with permission ({@link SmsReceiver}),
 * SMS Retriever broadcasts to the SMS listener ({@link SmsRetrieverReceiver}) or the consent
 * plugin ({@link SmsBroadcastReceiver}), sent confirmations to the SMS sender ({@link
 * SmsSentResultReceiver}, with the broadcast's result code). With no engine, no plugin listening
 * or no plugin for the receiver (delivery reports: the sender asks for none), nothing is done.
 */
public final class ListenerRegistration extends ListenerHandle {
    @Override
    public void onReceive(BroadcastReceiver from, Context context, Intent intent) {
        BroadcastReceiver listener = listening(from);
        if (listener == null) {
            return;
        }
        // The manifest receiver's pending result, so the listener reads the result code.
        listener.setPendingResult(from.getPendingResult());
        try {
            listener.onReceive(context, intent);
        } finally {
            listener.setPendingResult(null);
        }
    }

    private static BroadcastReceiver listening(BroadcastReceiver from) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
        if (engine == null) {
            return null;
        }
        PluginRegistry plugins = engine.getPlugins();
        if (from instanceof FakeSmsReceiver_Receiver) {
            SmsPermissionListenerPlugin plugin = (SmsPermissionListenerPlugin) plugins.get(SmsPermissionListenerPlugin.class);
            return plugin != null ? plugin.receiver : null;
        }
        if (from instanceof SmsRetrieverReceiver_Receiver) {
            SmsListenerPlugin plugin = (SmsListenerPlugin) plugins.get(SmsListenerPlugin.class);
            return plugin != null ? plugin.receiver : null;
        }
        if (from instanceof SmsBroadcastReceiver_Receiver) {
            SmsConsentPlugin plugin = (SmsConsentPlugin) plugins.get(SmsConsentPlugin.class);
            return plugin != null ? plugin.receiver : null;
        }
        if (from instanceof SmsSentResultReceiver_Receiver) {
            SmsSenderPlugin plugin = (SmsSenderPlugin) plugins.get(SmsSenderPlugin.class);
            // Its receiver is registered while an activity is attached.
            return plugin != null && plugin.activity != null ? plugin.smsSender.sentResultReceiver : null;
        }
        return null;
    }
}
