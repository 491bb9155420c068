package unnamed;

/** An activity that knows when it was created. */
public interface CreationTimeProvider {
    /** When the activity was created, in elapsed-realtime milliseconds. */
    default long getCreationTimeMillis() {
        return getCreationTime();
    }

    /** Same as {@link #getCreationTimeMillis()}. */
    default long getCreationTime() {
        return 0L;
    }
}
