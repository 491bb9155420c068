/*
 * For kind 10 reads Base64-encoded settings from private preferences and parses them; the
 * completer gets those, or the given settings otherwise, and a label naming the kind is returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Resolves the request settings to use. Kind 10 reads the settings last saved in this app's
 * preferences and falls back to the given ones when none are saved or they can't be read.
 */
public final class FutureResolver implements Resolver {
    private static final String PREFS = "request_settings";
    private static final String KEY = "settings";

    private final Context context;
    private final RequestSettings settings;
    private final int kind;

    public FutureResolver(Context context, RequestSettings settings, int kind, Object unused) {
        this.context = context;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public String resolve(Completer completer) {
        RequestSettings result = settings;
        if (kind == 10) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // A missing key gives null, which keeps the given settings without trying to parse.
            String saved = prefs.getString(KEY, null);
            if (saved != null) {
                try {
                    // A malformed Base64 string or unparsable bytes end in the catch below, which
                    // restores the given settings.
                    result = ProtoMessage2.parseFrom(RequestSettings.DEFAULT, Base64.decode(saved, Base64.DEFAULT));
                } catch (ProtoParseException | IllegalArgumentException e) {
                    result = settings;
                }
            }
        }
        completer.set(result);
        // The return value is only a label, e.g. "FutureResolver kind 10"; the settings travel
        // through the completer.
        return "FutureResolver kind " + kind;
    }
}
