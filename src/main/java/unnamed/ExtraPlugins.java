/*
 * Registers one plugin per public method on a Flutter engine. Each registration is wrapped in a
 * systrace section named after the plugin class, so engine add calls show up separately in traces.
 */
package unnamed;

import android.os.Trace;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** A group of the app's own Flutter plugins: SMS, verified phone numbers and secure messages. */
public final class ExtraPlugins {
    private ExtraPlugins() {}

    private static void register(FlutterEngine engine, FlutterPlugin plugin) {
        String name = "RegisterFlutterPlugin " + plugin.getClass().getName();
        // Android's Trace rejects section names longer than 127 characters, so the name is cut to
        // at most 127. For example, a 140-character name keeps its first 127.
        Trace.beginSection(name.substring(0, Math.min(127, name.length())));
        try {
            engine.getPlugins().add(plugin);
        } finally {
            // endSection runs even if add throws, so begin and end stay balanced on this thread.
            Trace.endSection();
        }
    }

    public static void registerFirstPlugin(FlutterEngine engine) {
        register(engine, new SmsReceiverPlugin());
    }

    public static void registerSecondPlugin(FlutterEngine engine) {
        register(engine, new SmsRetrieverPlugin());
    }

    public static void registerThirdPlugin(FlutterEngine engine) {
        register(engine, new VerifiedPhoneNumbersPlugin());
    }

    public static void registerFourthPlugin(FlutterEngine engine) {
        register(engine, new SecureMessagesPlugin());
    }
}
