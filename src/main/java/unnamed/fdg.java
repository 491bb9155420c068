/*
 * Runs the Play services availability check until it succeeds once per process, using
 * double-checked locking on a volatile flag. A check result of 0 sets the flag, 2 raises
 * RepairableException, and any other value raises ServicesException.
 */
package unnamed;

import android.content.Context;

/**
 * Installs the security provider that Play services ships, which the growth-kit periodic sync needs
 * before it opens connections. The provider comes with Play services: when they are missing the
 * install fails with {@link ServicesException}, when they are too old with
 * {@link RepairableException} (the user can update them).
 */
public final class fdg {
    /** Oldest Play services version that ships the provider. */
    static final int MIN_VERSION = 11925000;

    private static volatile boolean installed;

    private fdg() {}

    /** Installs the provider once for the process; {@code context} is the job's Context. */
    public static void a(Object context) throws RepairableException, ServicesException {
        // The cast throws ClassCastException when the argument is not a Context.
        Context ctx = (Context) ObjectUtils.requireNonNull(context, "Context must not be null");
        // Unlocked read of the volatile flag, so calls after a success skip the lock entirely.
        if (installed) {
            return;
        }
        synchronized (fdg.class) {
            // Checked again under the lock, because another thread may have succeeded while this
            // one waited.
            if (installed) {
                return;
            }
            int status = PlayServicesAvailability.INSTANCE.checkAvailability(ctx, MIN_VERSION);
            if (status == 2) {
                throw new RepairableException(status, "Play services is older than needed");
            }
            if (status != 0) {
                throw new ServicesException(status);
            }
            // Set only after the check passes, so a failed attempt is retried on the next call.
            installed = true;
        }
    }
}
