/*
 * Offers a component-backed value and a result-receiver factory. The value comes from a provider
 * that wraps Defaults.INSTANCE, and receiver() builds a new adapter around the component and this
 * object.
 */
package unnamed;

public final class ComponentFactory3 implements ValueProvider, ResultReceiverFactory, Injectable {
    private final GnpComponent2 component;
    private ValueSupplier provider;
    private final ComponentFactory3 self;

    public ComponentFactory3() {
        // The no-argument form throws a NullPointerException, so a working instance always needs a
        // component.
        throw null;
    }

    public ComponentFactory3(GnpComponent2 component) {
        this.self = this;

        this.component = component;
        // The wrapped provider is created once per factory, and get() reads from it on every call.
        provider = ProviderWrappers.wrap(Defaults.INSTANCE);
    }

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) (provider).get();
    }

    @Override
    public final ResultReceiverAdapter receiver() {
        return new ResultReceiverAdapter(this.component, self, null);
    }
}
