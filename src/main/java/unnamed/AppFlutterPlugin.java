/*
 * Stores the engine binding on attach and clears it on detach, so binding is non-null only between
 * those two calls.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** The app's own Flutter plugin, added to every engine; it keeps the binding while attached. */
public final class AppFlutterPlugin implements FlutterPlugin {
    private final int kind;
    private FlutterPluginBinding binding;

    public AppFlutterPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Cleared so the plugin does not keep a detached engine's binding.
        this.binding = null;
    }
}
