package unnamed;

/** State and operations used by ComponentFactory2. */
public final class LocksFactory {
    public Object get() {
        return null;
    }
}
