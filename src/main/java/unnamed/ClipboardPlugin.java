/*
 * Registers a method channel when attached to the engine and answers getText, setText and hasText
 * against the system clipboard. onAttachedToEngine must run first, because it sets the context and
 * channel that onMethodCall and onDetachedFromEngine use; detaching clears them.
 */
package unnamed;

import android.content.Context;
import android.content.ClipData;
import android.content.ClipboardManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Lets Dart read and write the primary clip of the system clipboard. */
public final class ClipboardPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public ClipboardPlugin() {
    }

    /**
     * The int argument is ignored; this builds the same plugin as the no-argument constructor.
     */
    public ClipboardPlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/clipboard");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Removing the handler stops further calls from reaching this plugin before its fields are
        // cleared.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        switch (call.method) {
            case "getText": {
                ClipData clip = clipboard.getPrimaryClip();
                // No clip, or a clip with no items, gives null; otherwise the first item is
                // converted to text, so non-text items such as URIs still return a string.
                CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(context);
                result.success(text == null ? null : text.toString());
                return;
            }
            case "setText":
                clipboard.setPrimaryClip(ClipData.newPlainText("text", (String) call.argument("text")));
                result.success(null);
                return;
            case "hasText":
                // Reports whether any primary clip exists, whatever its content.
                result.success(clipboard.hasPrimaryClip());
                return;
            default:
                result.notImplemented();
        }
    }
}
