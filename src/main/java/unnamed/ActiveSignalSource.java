package unnamed;

/** Loads the active signal type of the device. */
public interface ActiveSignalSource {
    Object loadSignalType();
}
