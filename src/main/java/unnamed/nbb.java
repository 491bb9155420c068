/*
 * The absent optional. g always returns false and c always throws IllegalStateException, so
 * callers check g before reading. Because there is one instance, absence can also be tested by
 * identity.
 */
package unnamed;

/** The {@link ncr} holding no value; {@link #a} is the single instance. */
public final class nbb extends ncr {
    public static final nbb a = new nbb();

    private nbb() {
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public Object c() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
