// Stand-in for Flutter's Android embedding (not Flutter's code): shared_preferences plugin, reads and writes Android SharedPreferences over a MethodChannel.
package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods: getAll {prefix} -> Map of entries whose key starts with prefix; setBool/setInt/
 * setDouble/setString {key, value} -> true; remove {key} -> true; clear {prefix} -> true.
 * Ints are stored as long, doubles as their string form, both read back as Long / Double.
 */
public class LegacySharedPreferencesPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "plugins.flutter.io/shared_preferences";
    static final String FILE = "FlutterSharedPreferences";
    private static final String DOUBLE_PREFIX = "double:";

    private MethodChannel channel;
    private SharedPreferences preferences;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        preferences = binding.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String key = call.hasArgument("key") ? (String) call.argument("key") : null;
        SharedPreferences.Editor editor = preferences.edit();
        switch (call.method) {
            case "getAll":
                // An allowList argument to getAll or clear, which shared_preferences honours, is
                // ignored here, so only the prefix filters.
                result.success(getAll(prefixOf(call)));
                return;
            case "setBool":
                result.success(editor.putBoolean(key, (Boolean) call.argument("value")).commit());
                return;
            case "setInt":
                result.success(editor.putLong(key, ((Number) call.argument("value")).longValue()).commit());
                return;
            case "setDouble":
                // Stored as this prefix plus the number's text, which differs from the prefix
                // shared_preferences uses for doubles, so neither reads the other's doubles back
                // as numbers.
                result.success(editor.putString(key, DOUBLE_PREFIX + call.argument("value")).commit());
                return;
            case "setString":
                result.success(editor.putString(key, (String) call.argument("value")).commit());
                return;
            case "remove":
                result.success(editor.remove(key).commit());
                return;
            case "clear":
                for (String k : getAll(prefixOf(call)).keySet()) {
                    editor.remove(k);
                }
                result.success(editor.commit());
                return;
            default:
                // setStringList is among the calls reported not implemented, though
                // shared_preferences stores string lists as well.
                result.notImplemented();
        }
    }

    private static String prefixOf(MethodCall call) {
        String prefix = call.hasArgument("prefix") ? (String) call.argument("prefix") : null;
        return prefix == null ? "flutter." : prefix;
    }

    private Map<String, Object> getAll(String prefix) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                continue;
            }
            Object value = e.getValue();
            if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
                value = Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
            } else if (value instanceof Integer) {
                value = ((Integer) value).longValue();
            }
            out.put(e.getKey(), value);
        }
        return out;
    }
}
