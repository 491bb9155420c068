/*
 * Keeps two providers and a binding number; a() always throws IllegalStateException carrying that
 * number.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves two bindings,
 * chosen by {@code kind} (0 or 1), each built from the context provider and one more provider.
 * The classes these bindings construct are not named anywhere in this build, so {@link #a()}
 * reports the missing binding instead of constructing it.
 */
public final class ghz implements lky {
    private final mkp p1;
    private final mkp p2;
    private final int kind;

    /**
     * Both providers share type mkp, so only the caller keeps their order.
     */
    public ghz(mkp p1, mkp p2, int kind) {
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // For kind 1 the message ends "ghz binding 1".
        throw new IllegalStateException("No class is bound for ghz binding " + kind);
    }
}
