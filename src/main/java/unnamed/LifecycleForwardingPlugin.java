/*
 * Adapts a PaymentDataPlugin instance to the Flutter plugin interfaces by forwarding engine
 * callbacks unchanged and wrapping each activity binding in an ActivityBindingWrapper before
 * passing it on. Configuration-change detach and reattach reach the delegate as an ordinary detach
 * and attach.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class LifecycleForwardingPlugin implements FlutterPlugin, ActivityAware {

    /**
     * The casts in the activity callbacks hold only because this field is always the
     * PaymentDataPlugin created here.
     */
    public final FlutterPlugin delegate = new PaymentDataPlugin();

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        this.delegate.onAttachedToEngine(binding);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        this.delegate.onDetachedFromEngine(binding);
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        ((ActivityAware) this.delegate).onAttachedToActivity(new ActivityBindingWrapper(binding));
    }

    /**
     * A config-change detach is reported to the delegate as a full detach, so the delegate cannot
     * tell the two cases apart.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        ((PaymentDataPlugin) this.delegate).onDetachedFromActivity();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        ((PaymentDataPlugin) this.delegate).onAttachedToActivity(new ActivityBindingWrapper(binding));
    }

    @Override
    public final void onDetachedFromActivity() {
        ((ActivityAware) this.delegate).onDetachedFromActivity();
    }
}
