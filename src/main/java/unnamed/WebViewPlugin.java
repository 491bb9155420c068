/*
 * Registers a web-view host API and a platform-view factory when attached to a Flutter engine. On
 * detach it calls setUp again with null and drops the stored context.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

public final class WebViewPlugin implements FlutterPlugin {
    public Context context;
    public final TaskExecutor delegate = new ExecutorScheduler(Schedulers.DEFAULT);

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        WebViewHostApi.setUp(binaryMessenger, this);
        // Keeps the application-level context, which is non-null only between attach and detach.
        this.context = applicationContext.getApplicationContext();
        // Views created under this view type id share the messenger used by the host API.
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("plugins.gpay.google.com/microapp/webview", new WebViewFactory(flutterPluginBinding.getBinaryMessenger()));
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // setUp gets null in place of this plugin; context then stays null until the next attach.
        WebViewHostApi.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        this.context = null;
    }
}
