package unnamed;

/** Resolves result fields against a query: the subscription whose rules apply and the service config. */
public final class ContactResolver {
    public final Object subscriptionId;
    public final ServiceConfig serviceConfig;

    public ContactResolver(Object subscriptionId, ServiceConfig serviceConfig) {
        this.subscriptionId = subscriptionId;
        this.serviceConfig = serviceConfig;
    }
}
