/*
 * Lets at most one session at a time hold a static slot shared by the whole process. Each instance
 * owns a distinct session object. register claims the slot under the class lock, unregister
 * releases it only for its holder, and isActive reports whether any session holds it. Call
 * register before the work and unregister when it ends.
 */
package unnamed;

/**
 * The payment in progress in this process: a payment screen registers its session while it
 * lives, and only one may hold it at a time.
 */
public final class PaymentSessionRegistry {
    private static Object active;
    /**
     * A new object per instance, compared by reference, so each registry instance is its own
     * session.
     */
    private final Object session = new Object();

    /** Registers this session; false when another payment session holds the place. */
    public boolean register() {
        synchronized (PaymentSessionRegistry.class) {
            // Registering the same session again succeeds and changes nothing.
            if (active != null && active != session) {
                return false;
            }
            active = session;
            return true;
        }
    }

    public void unregister() {
        synchronized (PaymentSessionRegistry.class) {
            // Only the holder clears the slot, so an instance that failed to register cannot end
            // another session.
            if (active == session) {
                active = null;
            }
        }
    }

    /** Whether a payment session is registered in this process. */
    public static boolean isActive() {
        synchronized (PaymentSessionRegistry.class) {
            return active != null;
        }
    }
}
