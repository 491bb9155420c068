/*
 * A lky whose a() always throws UnsupportedOperationException; the constructor keeps its
 * dependency and the boxed binding number, in that order, in an Object array.
 */
package unnamed;

/**
 * A generated factory of the GnpComponent2 graph built from one dependency provider and a binding number. The type of the object it
 * produces is not recoverable from this code, so asking it for a value fails.
 */
public final class iin implements lky {
    private final Object[] dependencies;

    public iin(Object dependency, int bindingId) {
        this.dependencies = new Object[] {dependency, bindingId};
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("iin: produced binding is not available");
    }
}
