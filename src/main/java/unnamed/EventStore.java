package unnamed;

/** Stores growth-kit events by account. */
public interface EventStore {
}
