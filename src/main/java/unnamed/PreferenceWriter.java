package unnamed;

/** The preference writer contract. */
public interface PreferenceWriter {

}
