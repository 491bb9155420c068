/*
 * Dispatches on an int kind to one of two small behaviours. The no-argument invoke serves kind 5,
 * which reports an "unsupported" error to the CredentialCallback held as target. The one-argument
 * invoke serves kind 15, which builds asset info from a plugin binding. Any other pairing of kind
 * and method throws IllegalStateException.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Small callbacks picked by kind; kind 15 makes the sound pool plugin's asset lookup from its
 * binding, and kind 5 (with no argument) tells a credential callback that the device has no
 * credential manager.
 */
public final class CallbackLambda implements Callback, NoArgFunction {
    private final int kind;
    private final Object target;

    /**
     * Leaves target null, which suits kind 15 because that kind reads only the argument.
     */
    public CallbackLambda(int kind) {
        this(null, kind);
    }

    public CallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            ((CredentialCallback) target).onError(
                    JsonValidator.createError("unsupported", "Credential Manager is not available on this device"));
            return null;
        }
        // Kind 15 reaches this line, since it has no no-argument form.
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 15) {
            FlutterPlugin.FlutterPluginBinding binding = (FlutterPlugin.FlutterPluginBinding) argument;
            // Combines the application's AssetManager with the binding's Flutter asset lookup.
            return new FlutterAssetsInfo(binding.getApplicationContext().getAssets(), binding.getFlutterAssets());
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
