package unnamed;

/** Provides a stream that listens to written log data. */
public interface StreamProvider {
}
