/*
 * Backs AbstractMap with a singleton entry set, so lookups scan that one entry and AbstractMap's
 * put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** An unmodifiable map of one entry, such as a channel reply {@code {name: value}}. */
public final class SingletonMap extends AbstractMap<String, Object> {
    private final Set<Entry<String, Object>> entries;

    private SingletonMap(String key, Object value) {
        // An immutable entry inside an immutable set keeps both key and value fixed.
        this.entries = Collections.singleton(new SimpleImmutableEntry<>(key, value));
    }

    public static SingletonMap of(String key, Object value) {
        return new SingletonMap(key, value);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return entries;
    }
}
