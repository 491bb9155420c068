/*
 * Keeps three providers and throws from a(), and also offers a no-argument form whose c() hands a
 * pending result a status with code 17.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from 3 providers. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class gsh implements lky {
    private final mkp p1;
    private final mkp p2;
    private final mkp p3;

    /** The connection of an API client (see {@link #c}), built without providers. */
    public gsh() {
        // All three providers are null in this form; a() still throws.
        this(null, null, null);
    }

    /**
     * Runs a pending API call on the Play services connection. Play services is absent here, so
     * the call completes at once with the status "API not available" (code 17).
     */
    public void c(ims pendingResult) {
        // Runs synchronously on the caller's thread and ignores the providers; a null
        // pendingResult throws NullPointerException.
        pendingResult.k(new com.google.android.gms.common.api.Status(17, "API not available", null, null));
    }

    public gsh(mkp p1, mkp p2, mkp p3) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    @Override
    public final Object a() {
        // The message is fixed and names gsh.
        throw new IllegalStateException("No class is bound for gsh");
    }
}
