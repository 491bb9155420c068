/*
 * Wraps one partial wake lock made from the system PowerManager under the given tag. acquire holds
 * it with a timeout, and release lets it go only while it is still held.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** A partial wake lock that keeps the device awake from a dispatch broadcast until the service runs. */
public final class WakeLockHolder {
    public final PowerManager.WakeLock lock;

    public WakeLockHolder(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // The lock is not reference-counted, so one release undoes any number of acquire calls.
        this.lock.setReferenceCounted(false);
    }

    /** Holds the lock for at most {@code timeoutMillis}. */
    public void acquire(long timeoutMillis) {
        lock.acquire(timeoutMillis);
    }

    public void release() {
        // Once the timeout has already let the lock go, the isHeld check skips the release call.
        if (lock.isHeld()) {
            lock.release();
        }
    }
}
