package unnamed;

/** Stores the {@link BackoffState} of the enforcement calls. */
public interface BackoffStore {
    /** Reads the stored state; the future completes with it. */
    java.util.concurrent.Future<?> read();

    /** Replaces the stored state by what {@code update} makes of it. */
    java.util.concurrent.Future<?> update(Object update);
}
