/*
 * Both constructors are package-private, so every subclass lives in this package. Both pass
 * through to ClientRegistry; the absent case uses the no-argument form.
 */
package unnamed;

/**
 * An optional value: {@link ncw} holds one, {@link nbb#a} holds none. {@link #g} tells whether
 * one is present and {@link #c} returns it. It is the same optional as {@link ClientRegistry}.
 */
public abstract class ncr extends ClientRegistry<Object> {
    ncr() {
    }

    ncr(Object value) {
        super(value);
    }

    /** An optional holding the (non-null) value. */
    public static ncr j(Object value) {
        // Null is rejected here, so a present optional never holds null. That lets ncw's equals
        // and hashCode call the value's own methods.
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
