package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Small callbacks picked by kind; kind 15 makes the sound pool plugin's asset lookup from its binding. */
public final class CallbackLambda implements Callback {
    private final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 15) {
            FlutterPlugin.FlutterPluginBinding binding = (FlutterPlugin.FlutterPluginBinding) argument;
            return new FlutterAssetsInfo(binding.getApplicationContext().getAssets(), binding.getFlutterAssets());
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
