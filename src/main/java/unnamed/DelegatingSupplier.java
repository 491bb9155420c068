/*
 * Supplies a ProvidedService on demand: each get first runs create on the predicate provider, then
 * takes the service from the supplier and rejects a null one.
 */
package unnamed;

public final class DelegatingSupplier implements ScopedProvider {
    private final InstanceProvider predicate;
    private final InstanceProvider supplier;

    public DelegatingSupplier(InstanceProvider predicate, InstanceProvider supplier) {
        this.predicate = predicate;
        this.supplier = supplier;
    }

    @Override
    public final ProvidedService get() {
        ((OptionalValueProvider) this.predicate).create();
        ProvidedService service = (ProvidedService) this.supplier.get();
        // getClass on a null service throws a NullPointerException, so get never returns null.
        service.getClass();
        return service;
    }
}
