/*
 * Factory that stores its two providers and throws UnsupportedOperationException from both a and
 * c.
 */
package unnamed;

/**
 * A generated factory of the GnpComponent2 graph built from the context and calling-app providers. The type of the object it
 * produces is not recoverable from this code, so asking it for a value fails.
 */
public final class kbz implements lky {
    private final Object[] dependencies;

    public kbz(llc context, llc callingApp) {
        this.dependencies = new Object[] {context, callingApp};
    }

    @Override
    public Object a() {
        // Asking for the value always throws, so any graph path that reaches this factory fails at
        // that point.
        throw new UnsupportedOperationException("kbz: produced binding is not available");
    }

    /** The registration request message for the calling app; not recoverable here either. */
    public static RequestMessage c(Object callingApp) {
        throw new UnsupportedOperationException("kbz: request message is not available");
    }
}
