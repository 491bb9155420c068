/*
 * Builds a MicroappPlatformWebView for each platform-view request, decoding the creation arguments
 * with SecureKeyMessageCodec and casting them to WebViewParams.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

final class WebViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public WebViewFactory(BinaryMessenger binaryMessenger) {
        // This codec decodes the creation arguments that arrive in create as obj.
        super(SecureKeyMessageCodec.INSTANCE);
        this.messenger = binaryMessenger;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public final PlatformView create(Context context, int i, Object obj) {
        // i is the view id; obj must be a WebViewParams, or the cast throws.
        return new MicroappPlatformWebView(context, this.messenger, i, (WebViewParams) obj);
    }
}
