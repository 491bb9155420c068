/*
 * A FlutterPlugin whose attach and detach callbacks have empty bodies, so attaching to the engine
 * sets up no channels and detaching releases nothing; kind is set once by the constructor.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Flutter plugin of a coroutine result component, chosen by {@code kind}; it needs no channel of its own. */
public final class PluginStub implements FlutterPlugin {
    public final int kind;

    public PluginStub(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
