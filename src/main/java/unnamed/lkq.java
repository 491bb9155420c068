/*
 * Returns the same stored object on every call to a, with no construction or caching, so a null
 * instance yields null every time.
 */
package unnamed;

/** A factory that always returns one instance given to the component (an instance binding). */
public final class lkq implements lky {
    private final Object instance;
    private final int kind;

    public lkq(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return instance;
    }
}
