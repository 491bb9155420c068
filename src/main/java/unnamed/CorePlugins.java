/*
 * Registers the app's Flutter plugins with an engine, one plugin per entry method, each inside a
 * named trace section.
 */
package unnamed;

import android.os.Trace;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** The first group of the app's own Flutter plugins: install state, crash info and Cronet. */
public final class CorePlugins {
    private CorePlugins() {}

    static void register(FlutterEngine engine, FlutterPlugin plugin) {
        String name = "RegisterFlutterPlugin " + plugin.getClass().getName();
        // Android's Trace rejects section names longer than 127 characters, so long class names
        // are cut to that length.
        Trace.beginSection(name.substring(0, Math.min(127, name.length())));
        try {
            engine.getPlugins().add(plugin);
        } finally {
            // Ending in finally keeps trace sections balanced even if adding the plugin throws.
            Trace.endSection();
        }
    }

    public static void registerFirstPlugin(FlutterEngine engine) {
        register(engine, new GpayInstallPlugin());
    }

    public static void registerSecondPlugin(FlutterEngine engine) {
        register(engine, new CrashInfoPlugin());
    }

    public static void registerThirdPlugin(FlutterEngine engine) {
        register(engine, new CronetPlugin());
    }
}
