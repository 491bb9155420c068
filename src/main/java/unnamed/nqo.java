/*
 * Keeps the factory in a static AtomicReference so the configured value is visible across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The configured logger backend factory of the process; set once. */
public class nqo {
    /** The backend factory; null until configured. */
    public static final AtomicReference<Object> d = new AtomicReference<>();

    protected nqo() {}

    /** Ends configuration: when nothing was set, the platform backend factory is used. */
    public static void e() {
        // compareAndSet fills only an empty slot: a factory already set stays, and repeated calls
        // change nothing.
        d.compareAndSet(null, nqs.c);
    }
}
