package unnamed;

/** One preference of an account. */
public class PreferenceEntry {

}
