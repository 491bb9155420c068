package unnamed;

/** The preference update entry type. */
public class PreferenceUpdateEntry {
    public Object state;
}
