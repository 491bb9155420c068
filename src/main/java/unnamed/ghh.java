/*
 * Keeps two providers; a() throws IllegalStateException naming ghh on every call.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from 2 providers. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class ghh implements lky {
    private final mkp p1;
    private final mkp p2;

    /**
     * Both are stored in order, unchecked.
     */
    public ghh(mkp p1, mkp p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("No class is bound for ghh");
    }
}
