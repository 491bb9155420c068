/*
 * Holds only the service class whose meta-data lists the registrars, fixed at construction.
 */
package unnamed;

/** Finds the names of the component registrars declared in the meta-data of a discovery service. */
public final class RegistrarNameRetriever {
    /** The service class whose meta-data lists the registrars. */
    public final Class<?> discoveryService;

    public RegistrarNameRetriever(Class<?> discoveryService) {
        this.discoveryService = discoveryService;
    }
}
