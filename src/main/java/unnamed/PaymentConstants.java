/*
 * Builds a read-only map from position number to UPI query key once, at class load. The map keeps
 * link order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The query parameters of a UPI payment link ({@code upi://pay?...}), by number, in link order. */
public final class PaymentConstants {
    private PaymentConstants() {
    }

    /** Number to key: 7 is the amount ({@code am}), 9 the currency ({@code cu}). */
    public static final Map<Integer, String> queryKeys;

    static {
        // Numbers are array indexes, so inserting a key shifts every later number; for example, am
        // would move from 7 to 8.
        String[] keys = {
            "pa", "pn", "mc", "tid", "tr", "tn", "url", "am", "mam", "cu", "mode", "purpose", "orgid", "sign"
        };
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(i, keys[i]);
        }
        // Wrapped as unmodifiable, so no caller can change the shared map.
        queryKeys = Collections.unmodifiableMap(map);
    }
}
