package unnamed;

/** One preference change to send: the new state. */
public class PreferenceUpdateEntry {
    public Object state;
}
