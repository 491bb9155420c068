/*
 * Keeps one provider and a binding number; a() always throws IllegalStateException whose message
 * ends with that number.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component: one merged class that serves several
 * bindings, chosen by {@code kind} (0, 1), each built from its one provider. The classes these
 * bindings construct are not named anywhere in this build, so {@link #a()} reports the missing
 * binding instead of constructing it.
 */
public final class gvx implements lky {
    private final mkp p1;
    private final int kind;

    public gvx(mkp p1, int kind) {
        this.p1 = p1;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // For example, kind 0 gives "No class is bound for gvx binding 0", which identifies the
        // failing binding.
        throw new IllegalStateException("No class is bound for gvx binding " + kind);
    }
}
