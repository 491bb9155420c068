package unnamed;

/** The state of something with no data yet. */
public final class EmptyState {
}
