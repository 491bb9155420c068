package unnamed;

/** The key of a stored preference. */
public interface PreferenceKey {
    /** The key string. */
    String key();
}
