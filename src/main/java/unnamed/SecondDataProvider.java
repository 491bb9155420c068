/*
 * Builds a new SecondData from the component's H field on each request; a() forwards to get().
 */
package unnamed;

public final class SecondDataProvider implements ValueSupplier, llc {
    final GnpComponent2 component;

    public SecondDataProvider(GnpComponent2 firebaseComponent) {
        this.component = firebaseComponent;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final SecondData get() {
        // Nothing is cached, so each call gives a distinct instance.
        return new SecondData(this.component.H);
    }
}
