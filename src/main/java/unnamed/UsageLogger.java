package unnamed;

/** Logs usage of notifications. */
public interface UsageLogger {
}
