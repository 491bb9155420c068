package unnamed;

/** An activity that traces its callbacks and knows when it was created. */
public interface HasActivityTracer {
    /** When the activity was created, in {@link android.os.SystemClock#elapsedRealtime()} time. */
    long getCreationTime();
}
