/*
 * Builds a new FirstData from the component's H field on each request; a() simply forwards to
 * get().
 */
package unnamed;

public final class FirstDataProvider implements ValueSupplier, llc {
    final GnpComponent2 component;

    public FirstDataProvider(GnpComponent2 firebaseComponent) {
        this.component = firebaseComponent;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final FirstData get() {
        // No caching is done, so every call gives a fresh instance.
        return new FirstData(this.component.H, null);
    }
}
