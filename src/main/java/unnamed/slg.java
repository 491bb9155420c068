package unnamed;

/**
 * A continuation that can be cancelled: it is resumed at most once, while {@link #f} (active)
 * holds; {@link #e} cancels it with a cause.
 */
public interface slg extends sga {
    /** Whether the continuation is still waiting to be resumed. */
    boolean f();

    /** Cancels the continuation; returns false if it was already resumed or cancelled. */
    boolean e(Throwable cause);
}
