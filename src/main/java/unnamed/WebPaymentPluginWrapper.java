/*
 * Forwards Flutter plugin lifecycle calls to a WebPaymentPlugin it creates itself, first wrapping
 * each ActivityPluginBinding in an ActivityPluginBindingWrapper. A configuration change reaches
 * the delegate as a plain detach followed by a fresh attach. Detaching from the engine becomes a
 * call to release, and that binding is not passed on.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class WebPaymentPluginWrapper implements FlutterPlugin, ActivityAware {
    /**
     * Typed as FlutterPlugin but set only once, to a WebPaymentPlugin in the constructor, which
     * keeps the casts below valid.
     */
    public final FlutterPlugin delegate;

    public WebPaymentPluginWrapper() {
        this.delegate = new WebPaymentPlugin();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        ActivityPluginBindingWrapper wrapped = new ActivityPluginBindingWrapper(binding);
        ((ActivityAware) delegate).onAttachedToActivity(wrapped);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        delegate.onAttachedToEngine(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        ((ActivityAware) delegate).onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        ((WebPaymentPlugin) delegate).onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        ((WebPaymentPlugin) delegate).release();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        ActivityPluginBindingWrapper wrapped = new ActivityPluginBindingWrapper(binding);
        ((WebPaymentPlugin) delegate).onAttachedToActivity(wrapped);
    }
}
