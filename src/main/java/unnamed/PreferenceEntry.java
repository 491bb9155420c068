package unnamed;

/** The preference entry type. */
public class PreferenceEntry {

}
