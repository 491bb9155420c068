/*
 * A supplier that returns the object given to its constructor on every call; the char array
 * argument is not stored.
 */
package unnamed;

/** Gives the value it was made with; a stand-in for a value computed once. */
public final class Memoizer implements java.util.function.Supplier<Object> {
    private final Object value;

    public Memoizer(Object value, char[] unused) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
