/*
 * Packs two llc values and four objects into one array, in constructor order, and implements lky
 * with an a() that always throws UnsupportedOperationException rather than producing a value.
 */
package unnamed;

/**
 * A generated factory of the GnpComponent2 graph built from the context provider, a registry provider and four shared values. The type of the object it
 * produces is not recoverable from this code, so asking it for a value fails.
 */
public final class hds implements lky {
    private final Object[] dependencies;

    public hds(llc context, llc registry, Object first, Object second, Object third, Object fourth) {
        this.dependencies = new Object[] {context, registry, first, second, third, fourth};
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("hds: produced binding is not available");
    }
}
