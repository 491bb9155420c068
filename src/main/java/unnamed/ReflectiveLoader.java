/*
 * Holds a class loader, a key array and a NameDecoder as public final fields fixed at
 * construction.
 */
package unnamed;

/** Loads methods by reflection from names that are stored encoded under {@link #key}. */
public final class ReflectiveLoader {
    public final ClassLoader classLoader;
    public final byte[] key;
    public final NameDecoder decoder;

    public ReflectiveLoader(ClassLoader classLoader, byte[] key, NameDecoder decoder) {
        this.classLoader = classLoader;
        this.key = key;
        this.decoder = decoder;
    }
}
