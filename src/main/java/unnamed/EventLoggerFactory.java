package unnamed;

/** The event logger factory contract. */
public interface EventLoggerFactory {

}
