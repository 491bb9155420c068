/*
 * Equality and hashing follow the held value. Two ncw holding equal values are equal and hash
 * alike, and no ncw equals the absent nbb.a.
 */
package unnamed;

/** An {@link ncr} holding a value ({@link #a}). */
public final class ncw extends ncr {
    public final Object a;

    public ncw(Object value) {
        super(value);
        this.a = value;
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public Object c() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        // Only another ncw can be equal; a.equals needs a non-null value, which j guarantees.
        return o instanceof ncw && a.equals(((ncw) o).a);
    }

    @Override
    public int hashCode() {
        return 0x598df91c + a.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + a + ")";
    }
}
