/*
 * Stores one holder object, passed at construction, in a final field.
 */
package unnamed;

/** Module holding the image client (in a {@link ValueHolder}). */
public final class ClientModule {
    public final Object clientHolder;

    public ClientModule(Object clientHolder) {
        this.clientHolder = clientHolder;
    }
}
