package unnamed;

/** Receives a string delivered by the measurement service utilities. */
public interface StringReceiver {
}
