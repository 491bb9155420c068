/*
 * Keeps one value of any type; a() always throws IllegalStateException naming guo, so no value is
 * ever returned.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component, built from one provider. The class it
 * constructs is not named anywhere in this build, so {@link #a()} reports the missing binding
 * instead of constructing it.
 */
public final class guo implements lky {
    private final Object p1;

    public guo(Object p1) {
        this.p1 = p1;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("No class is bound for guo");
    }
}
