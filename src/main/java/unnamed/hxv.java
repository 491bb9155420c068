/*
 * A lky whose a() always throws UnsupportedOperationException; the constructor keeps the three llc
 * arguments, in order, in an Object array.
 */
package unnamed;

/**
 * A generated factory of the GnpComponent2 graph built from the context, executor and clock providers. The type of the object it
 * produces is not recoverable from this code, so asking it for a value fails.
 */
public final class hxv implements lky {
    private final Object[] dependencies;

    public hxv(llc context, llc executor, llc clock) {
        this.dependencies = new Object[] {context, executor, clock};
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("hxv: produced binding is not available");
    }
}
