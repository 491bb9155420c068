package unnamed;

/**
 * An optional value: {@link ncw} holds one, {@link nbb#a} holds none. {@link #g} tells whether
 * one is present and {@link #c} returns it.
 */
public abstract class ncr {
    ncr() {
    }

    /** An optional holding the (non-null) value. */
    public static ncr j(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new ncw(value);
    }

    /** Whether a value is present. */
    public abstract boolean g();

    /** The value; throws if absent. */
    public abstract Object c();
}
