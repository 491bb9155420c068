package unnamed;

/** An activity that knows when it was constructed. */
public interface StartTimeProvider {
    /** When the activity was constructed, as {@code SystemClock.elapsedRealtime()}. */
    long getStartTimeMillis();
}
