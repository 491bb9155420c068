/*
 * Serializes a signal map into a deterministic query-style string by sorting keys, keeping only
 * text, number, boolean and byte-array values, and percent-encoding each pair.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.util.Map;
import java.util.TreeMap;

/** Turns collected device signals into one text: {@code key=value} pairs joined by {@code &}. */
public final class SignalEncoder {
    private SignalEncoder() {
    }

    /**
     * Encodes the signals in key order: texts and numbers as they read, byte arrays in URL-safe
     * Base64; other values (pending futures, throwables) are left out. Keys and values are
     * URL-encoded.
     */
    public static String encode(Map signals) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts by natural key order, so keys must be mutually comparable
        // and non-null; the same map always encodes to the same text.
        for (Object entryObject : new TreeMap<Object, Object>(signals).entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            Object value = entry.getValue();
            String valueText;
            if (value instanceof byte[]) {
                valueText = Base64.encodeToString((byte[]) value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            } else if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                valueText = String.valueOf(value);
            } else {
                continue;
            }
            // The separator goes in only before a pair that is actually written, so skipped
            // entries leave no stray '&'; e.g. {b=2, a="x y", c=null} gives a=x%20y&b=2.
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(Uri.encode(String.valueOf(entry.getKey()))).append('=').append(Uri.encode(valueText));
        }
        return text.toString();
    }
}
