/*
 * Always supplies nbb.a; the private constructor keeps the shared instance the only one.
 */
package unnamed;

/** The provider of an absent optional ({@link nbb#a}); {@link #a} is the single instance. */
public final class rab implements qzx {
    public static final rab a = new rab();

    private rab() {}

    @Override
    public Object a() {
        return nbb.a;
    }
}
