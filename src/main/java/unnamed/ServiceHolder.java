/*
 * Plain pair: measurement stays public and mutable for callers to replace, while the provider is
 * fixed at construction and only read back through getService.
 */
package unnamed;

/** Holds the measurement service a connection was made for and the service provider. */
public final class ServiceHolder {
    public Object measurement;
    private final Provider service;

    public ServiceHolder(Object measurement, Provider service) {
        this.measurement = measurement;
        this.service = service;
    }

    /** Returns the provider of the connected service. */
    public Provider getService() {
        return service;
    }
}
