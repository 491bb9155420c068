package unnamed;

/** The preference task type. */
public class PreferenceTask {

}
