package unnamed;

/** Writes preference changes to the server. */
public interface PreferenceWriter {

}
