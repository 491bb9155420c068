package unnamed;

/** Stores promotion triggers and their outcomes. */
public interface TriggerStore {
    /** Records that handling {@code event} failed for {@code reason}. */
    void recordFailure(Object event, String reason);
}
