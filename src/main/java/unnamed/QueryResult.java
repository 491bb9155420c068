package unnamed;

/** Result of a notification-thread query. */
public interface QueryResult {
}
