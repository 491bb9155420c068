/*
 * A plain present-or-absent holder around one config object; it adds no behavior of its own.
 */
package unnamed;

/** The logging-client registry of the application, holding the client config it was made from. */
public final class ClientRegistryAdapter extends ClientRegistry<Object> {

    public ClientRegistryAdapter(Object config) {
        super(config);
    }
}
