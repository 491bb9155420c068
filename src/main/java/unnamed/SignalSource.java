package unnamed;

/** The signal source contract. */
public interface SignalSource {
    Object load();
}
