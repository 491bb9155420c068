/*
 * Singleton holding one volatile boolean flag that starts false; get returns the instance itself
 * and isEnabled reads the flag.
 */
package unnamed;

import android.content.Context;

/**
 * The survey library's flag for stale trigger requests (read when a survey's data is older than
 * the oldest valid trigger request). Off unless set; nothing sets it in this build.
 */
public final class TriggerRequestFlags {
    public static final TriggerRequestFlags INSTANCE = new TriggerRequestFlags();
    /**
     * Volatile so that a read on any thread sees the latest write.
     */
    private volatile boolean enabled;

    private TriggerRequestFlags() {}

    /** The current flags. */
    public TriggerRequestFlags get() {
        return this;
    }

    public boolean isEnabled(Context context) {
        return enabled;
    }
}
