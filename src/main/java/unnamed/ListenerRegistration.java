/*
 * Routes each broadcast by the exact class of the manifest receiver it arrived on. LISTENERS maps
 * that class to a function that picks a receiver out of the plugin registry of the cached engine.
 * onReceive lends the manifest receiver's pending result to the picked receiver for the length of
 * one call. Each lookup step returns null rather than throwing when a piece is missing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.common.sms.FakeSmsReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsBroadcastReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsDeliveredResultReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsRetrieverReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsSentResultReceiver_Receiver;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import java.util.Map;
import java.util.function.Function;

/**
 * What the application component gives the SMS manifest receivers (common.sms's *_Receiver): it
 * hands each broadcast to the run-time receiver of the SMS plugin on the started engine that
 * listens for it: a (fake) received SMS to the SMS listener with permission ({@link SmsReceiver}),
 * SMS Retriever broadcasts to the SMS listener ({@link SmsRetrieverReceiver}) or the consent
 * plugin ({@link SmsBroadcastReceiver}), sent and delivery confirmations to the SMS sender ({@link
 * SmsSentResultReceiver}, with the broadcast's result code). With no engine, no plugin listening
 * or no plugin for the receiver, nothing is done.
 */
public final class ListenerRegistration extends ListenerHandle {
    /** Per manifest receiver: the receiver its plugin on the engine listens with, if any. */
    private static final Map<Class<?>, Function<PluginRegistry, BroadcastReceiver>> LISTENERS = Map.of(
            FakeSmsReceiver_Receiver.class,
            r -> r.get(SmsPermissionListenerPlugin.class) instanceof SmsPermissionListenerPlugin p ? p.receiver : null,
            SmsRetrieverReceiver_Receiver.class,
            r -> r.get(SmsListenerPlugin.class) instanceof SmsListenerPlugin p ? p.receiver : null,
            SmsBroadcastReceiver_Receiver.class,
            r -> r.get(SmsConsentPlugin.class) instanceof SmsConsentPlugin p ? p.receiver : null,
            SmsSentResultReceiver_Receiver.class, ListenerRegistration::senderReports,
            SmsDeliveredResultReceiver_Receiver.class, ListenerRegistration::senderReports);

    /** The SMS sender's report receiver, registered while an activity is attached. */
    private static BroadcastReceiver senderReports(PluginRegistry r) {
        // Null unless the sender plugin is on the engine and has an activity, so sent and delivery
        // reports that arrive while no activity is attached are dropped.
        return r.get(SmsSenderPlugin.class) instanceof SmsSenderPlugin p && p.activity != null
                ? p.smsSender.sentResultReceiver : null;
    }

    @Override
    public void onReceive(BroadcastReceiver from, Context context, Intent intent) {
        BroadcastReceiver listener = listening(from);
        if (listener == null) {
            // No engine, no mapping or no listening receiver: the broadcast is left unhandled and
            // its pending result untouched.
            return;
        }
        // The manifest receiver's pending result, so the listener reads the result code.
        listener.setPendingResult(from.getPendingResult());
        try {
            listener.onReceive(context, intent);
        } finally {
            // Cleared even when the listener throws, so it never keeps a pending result that
            // belongs to an earlier broadcast.
            listener.setPendingResult(null);
        }
    }

    private static BroadcastReceiver listening(BroadcastReceiver from) {
        // Only the engine cached under this id is used; when none has been started and cached, get
        // returns null and nothing is routed.
        FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
        // Keyed by the runtime class, so a subclass of a mapped receiver finds no entry.
        Function<PluginRegistry, BroadcastReceiver> listener = LISTENERS.get(from.getClass());
        return engine != null && listener != null ? listener.apply(engine.getPlugins()) : null;
    }
}
