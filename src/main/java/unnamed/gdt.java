/*
 * One provider is kept; a() throws IllegalStateException naming gdt on every call.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from one provider. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class gdt implements lky {
    private final mkp p1;

    /**
     * Stored as passed, without a null check.
     */
    public gdt(mkp p1) {
        this.p1 = p1;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("No class is bound for gdt");
    }
}
