/*
 * Answers Dart calls on a locale method channel with the device's locale preferences: getLocale
 * gives the first locale's language tag, getLocales gives all of them in order, and other methods
 * are reported as not implemented. The channel and the application context exist only between
 * attaching to the engine and detaching from it.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Tells Dart the device locales as language tags. */
public final class LocalePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public LocalePlugin() {
    }

    /**
     * The int argument is ignored, and the result is the same plugin as the no-argument
     * constructor builds.
     */
    public LocalePlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/locale");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clearing the handler before dropping the channel stops further calls from reaching this
        // plugin after it detaches.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The list is read on every call, before the method name is checked, so answers follow
        // configuration changes. For example, preferences fr-FR then en-US give "fr-FR" for
        // getLocale and ["fr-FR", "en-US"] for getLocales.
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        switch (call.method) {
            case "getLocale":
                result.success(locales.get(0).toLanguageTag());
                return;
            case "getLocales": {
                List<String> tags = new ArrayList<>();
                for (int i = 0; i < locales.size(); i++) {
                    tags.add(locales.get(i).toLanguageTag());
                }
                result.success(tags);
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
