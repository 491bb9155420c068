/*
 * Returns the same stored instance from every call to a or get; b refuses null, so a never returns
 * null.
 */
package unnamed;

/** A factory that always returns one instance given up front (an instance binding). */
public final class qzy implements qzx, qzq {
    public final Object a;

    /**
     * Private, so every instance has to pass the null check in b.
     */
    private qzy(Object instance) {
        this.a = instance;
    }

    /** Wraps a non-null instance. */
    public static qzy b(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new qzy(instance);
    }

    @Override
    public Object get() {
        return a();
    }

    @Override
    public Object a() {
        return a;
    }
}
