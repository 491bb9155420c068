/*
 * An irk that returns the same stored object on every call to a, including null if it was built
 * with null.
 */
package unnamed;

/** A supplier that always returns the one instance it was given ({@link #a_3}). */
public final class iro implements irk {
    public final Object a_3;

    public iro(Object instance) {
        this.a_3 = instance;
    }

    @Override
    public Object a() {
        return a_3;
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + a_3 + ")";
    }
}
