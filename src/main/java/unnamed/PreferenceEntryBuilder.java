/*
 * Fluent builder with two outputs. buildKey gives back the name, and build pairs a key with a
 * state.
 */
package unnamed;

/** Builds a notification preference entry (a key and its state), or just the key. */
public final class PreferenceEntryBuilder {
    public Object key;
    private String name;
    private PreferenceState preference = PreferenceState.UNKNOWN_PREFERENCE;

    public PreferenceEntryBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PreferenceEntryBuilder setPreference(PreferenceState preference) {
        this.preference = preference;
        return this;
    }

    /** The key named by {@link #setName}. */
    public Object buildKey() {
        // Returns the name exactly as given, or null if setName was never called.
        return name;
    }

    /** The entry: an immutable (key, state) pair. */
    public ObjectPair build() {
        // Pairs the public key field with the state. Callers assign that field directly; setName
        // never touches it. The state stays UNKNOWN_PREFERENCE unless setPreference was called.
        return new ObjectPair(key, preference);
    }
}
