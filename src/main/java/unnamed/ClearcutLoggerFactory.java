package unnamed;

/** Creates loggers for a log source. */
public interface ClearcutLoggerFactory {
}
