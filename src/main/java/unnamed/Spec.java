/*
 * Mutable holder of kind, flags, id and value, plus p0, the only final field, fixed by the
 * constructor.
 */
package unnamed;

/** A small value spec: kind, flags, id and value; {@link #DEFAULT} is the empty one. */
public final class Spec {
    final int p0;
    /**
     * Static and non-final; this class never assigns it.
     */
    public static Spec DEFAULT;
    /** Which kind of target the spec names (see EnumMapper.toIndex); 2 email, 3 phone. */
    public int kind;
    public int flags;
    public String id;
    public Object value;

    public Spec(int arg0) {
        this.p0 = arg0;
    }
}
