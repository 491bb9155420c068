package unnamed;

/** Default values of a context store. */
public interface DefaultValues {
}
