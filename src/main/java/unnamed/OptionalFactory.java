package unnamed;

/** State and operations used by ComponentFactory2. */
public final class OptionalFactory {
    public Object get() {
        return null;
    }
}
