package unnamed;

/** The server's answer to a preference sync: the preference entries. */
public class PreferenceSyncResponse {
    public Iterable entries;
}
