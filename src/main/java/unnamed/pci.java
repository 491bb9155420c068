/*
 * A static helper that asks an ogl container for the set bound to an unqualified type; the class
 * cannot be instantiated.
 */
package unnamed;

import java.util.Set;

/** Reads dependencies from a component container: {@link #m} the set registered for a type. */
public final class pci {
    private pci() {}

    /** Every member registered in the container's set of {@code type}. */
    public static Set m(ogl container, Class<?> type) {
        return container.setOf(QualifiedType.unqualified(type));
    }
}
