/*
 * Collects a lookup's source, status, key lists and found people through public fields and
 * chaining adders, then freezes a snapshot as a Result. Keys are kept in the order they were
 * added, and duplicates are not removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds the result of a people lookup: its source and status, the requested, missing and expired keys, and the people found. */
public final class LookupResultBuilder {
    public Object source;
    public int status;
    public final List<Object> requestedKeys = new ArrayList<>();
    public final List<Object> missingKeys = new ArrayList<>();
    public nhq expiredKeys = new nhq(4);
    /** The people found, by key. */
    public Object people;

    public LookupResultBuilder addRequested(Collection<?> keys) {
        // A null collection fails inside addAll; otherwise its elements are appended as given.
        requestedKeys.addAll(keys);
        return this;
    }

    public LookupResultBuilder addMissing(Object key) {
        missingKeys.add(key);
        return this;
    }

    public Result build() {
        return new Result(this);
    }

    /** The built lookup result. */
    public static final class Result {
        public final Object source;
        public final int status;
        public final List<Object> requestedKeys;
        public final List<Object> missingKeys;
        public final Set<Object> expiredKeys;
        public final Object people;

        Result(LookupResultBuilder b) {
            source = b.source;
            status = b.status;
            // The key lists are copied, so adding to the builder after build does not change an
            // earlier Result. Source and people remain shared references.
            requestedKeys = new ArrayList<>(b.requestedKeys);
            missingKeys = new ArrayList<>(b.missingKeys);
            expiredKeys = b.expiredKeys.g();
            people = b.people;
        }
    }
}
