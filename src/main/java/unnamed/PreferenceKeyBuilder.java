/*
 * Collects a key string and turns it into an immutable PreferenceKey. Equality and hashing of the
 * result rest only on that string.
 */
package unnamed;

/** Builds the {@link PreferenceKey} of a notification preference from its key string. */
public final class PreferenceKeyBuilder {
    private String key;

    /** The argument is an unused marker kept by the callers. */
    public PreferenceKeyBuilder(int marker) {}

    public PreferenceKeyBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    /** The key; a missing key string is an error. */
    public PreferenceKey build() {
        if (key == null) {
            throw new IllegalStateException("Missing required properties: key");
        }
        // Copying the key into a final local lets the anonymous class capture it, so a later
        // setKey call never changes a key that was already built.
        String value = key;
        return new PreferenceKey() {
            @Override
            public String key() {
                return value;
            }

            @Override
            public boolean equals(Object o) {
                // Any PreferenceKey with the same key string counts as equal, whatever its class.
                // Two keys built from "a" compare equal and share a hash code, as hashCode uses
                // the string's hash.
                return o instanceof PreferenceKey && value.equals(((PreferenceKey) o).key());
            }

            @Override
            public int hashCode() {
                return value.hashCode();
            }

            @Override
            public String toString() {
                return "PreferenceKey{key=" + value + "}";
            }
        };
    }
}
