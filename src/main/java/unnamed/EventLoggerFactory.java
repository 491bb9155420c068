package unnamed;

/** Creates the event loggers of the notifications library. */
public interface EventLoggerFactory {
}
