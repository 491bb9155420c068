/*
 * An insertion-ordered, read-only map over a private copy of its entries. e and f build through
 * nha with duplicate keys treated as an error, so f(k, 1, k, 2) throws IllegalArgumentException.
 * AbstractMap derives the rest of the Map API, such as containsKey and keySet, from entrySet, get
 * and size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map that keeps insertion order and rejects null keys and values. */
public class nhc extends AbstractMap {
    private final Map entries;

    nhc(Map entries) {
        // Copying first means later changes to the source map, such as further puts on a builder,
        // do not show through.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    /** A builder expecting about {@code expectedSize} entries. */
    public static nha b(int expectedSize) {
        return new nha(expectedSize);
    }

    /** A map of one entry. */
    public static nhc e(Object key, Object value) {
        return new nha(1).c(key, value).a(true);
    }

    /** A map of two entries. */
    public static nhc f(Object k1, Object v1, Object k2, Object v2) {
        return new nha(2).c(k1, v1).c(k2, v2).a(true);
    }

    /** The keys, in entry order. */
    public nhs j_2() {
        return nhs.of(keySet().toArray());
    }

    /** The values, in entry order. */
    public ngx a_3() {
        return ngx.o(entries.values());
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
