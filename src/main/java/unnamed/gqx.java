/*
 * Keeps three providers and a binding number behind four constructors; a() always throws
 * IllegalStateException whose message carries that number.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves several
 * bindings, chosen by {@code kind} (0 to 9), each built from the same 3 providers. The classes
 * these bindings construct are not named anywhere in this build, so {@link #a()} reports the
 * missing binding instead of constructing it.
 */
public final class gqx implements lky {
    private final mkp p1;
    private final mkp p2;
    private final mkp p3;
    /**
     * Fixed at construction whichever constructor is used, and read only in the exception message.
     */
    private final int kind;

    public gqx(mkp p1, mkp p2, mkp p3, int kind) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public gqx(mkp p1, mkp p2, mkp p3, int kind, byte[] marker) {
        // A bare null as the last argument matches all three array overloads and does not compile,
        // so callers must pass a typed value or a cast null.
        this(p1, p2, p3, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public gqx(mkp p1, mkp p2, mkp p3, int kind, char[][] marker) {
        // Delegates like the other overloads, so all four constructors leave the object in the
        // same state.
        this(p1, p2, p3, kind);
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public gqx(mkp p1, mkp p2, mkp p3, int kind, int[] marker) {
        // The array argument is neither read nor stored.
        this(p1, p2, p3, kind);
    }

    @Override
    public final Object a() {
        // For example, kind 9 gives "No class is bound for gqx binding 9".
        throw new IllegalStateException("No class is bound for gqx binding " + kind);
    }
}
