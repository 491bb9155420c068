package unnamed;

/** The server's answer to a preference sync: the preference entries it holds. */
public class PreferenceSyncResponse {
    /** {@link PreferenceEntryProto}s; null when the server sent none. */
    public Iterable entries;
}
