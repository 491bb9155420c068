package unnamed;

/** The event logger provider contract. */
public interface EventLoggerProvider {
    Object a();
}
