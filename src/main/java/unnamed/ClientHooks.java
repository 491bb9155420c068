/*
 * Holds only the object passed to its constructor, in a final field.
 */
package unnamed;

/** State and operations used by GnpModule. */
public final class ClientHooks {
    final Object p0;

    public ClientHooks(Object arg0) {
        this.p0 = arg0;
    }
}
