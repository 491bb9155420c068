package unnamed;

/** The preference sync response type. */
public class PreferenceSyncResponse {
    public Iterable entries;
}
