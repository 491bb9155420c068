package unnamed;

/** The signal type contract. */
public interface SignalType {
    int ordinal();
}
