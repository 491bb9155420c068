package unnamed;

/** Loads a device signal. */
public interface SignalSource {
    Object load();
}
