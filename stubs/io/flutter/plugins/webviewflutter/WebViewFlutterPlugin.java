// Stand-in for Flutter's Android embedding (not Flutter's code): webview_flutter plugin, only clears cookies through Android's CookieManager.
package io.flutter.plugins.webviewflutter;

import android.webkit.CookieManager;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.ChannelPlugin;

/** Methods: clearCookies -> whether cookies existed before; anything else is not implemented. */
public class WebViewFlutterPlugin extends ChannelPlugin {
    public static final String CHANNEL = "plugins.flutter.io/cookie_manager";

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("clearCookies".equals(call.method)) {
            CookieManager manager = CookieManager.getInstance();
            boolean had = manager.hasCookies();
            manager.removeAllCookies(null);
            result.success(had);
        } else {
            result.notImplemented();
        }
    }
}
