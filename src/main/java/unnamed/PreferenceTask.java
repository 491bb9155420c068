package unnamed;

/** A preference read or write run on the background executor, picked by case number. */
public class PreferenceTask {

}
