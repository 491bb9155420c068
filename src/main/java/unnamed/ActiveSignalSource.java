package unnamed;

/** The active signal source contract. */
public interface ActiveSignalSource {
    Object loadSignalType();
}
