/*
 * Keeps two providers and a binding number behind two constructors; a() always throws
 * IllegalStateException whose message carries that number.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves several
 * bindings, chosen by {@code kind} (0 to 7), each built from the same 2 providers. The classes
 * these bindings construct are not named anywhere in this build, so {@link #a()} reports the
 * missing binding instead of constructing it.
 */
public final class gxz implements lky {
    private final mkp p1;
    private final mkp p2;
    private final int kind;

    public gxz(mkp p1, mkp p2, int kind) {
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    /** Same binding; the unused trailing argument only selects this overload. */
    public gxz(mkp p1, mkp p2, int kind, Object marker) {
        // The extra argument is neither read nor stored, so both constructors leave the object in
        // the same state.
        this(p1, p2, kind);
    }

    @Override
    public final Object a() {
        // For example, kind 7 gives "No class is bound for gxz binding 7".
        throw new IllegalStateException("No class is bound for gxz binding " + kind);
    }
}
