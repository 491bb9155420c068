package unnamed;

/** A log statement as returned by {@link Logger2#begin()}. */
public interface LogVerifier extends LogApi {
}
