/*
 * Builds a new AccountOwners from the shared components' context and account store on every get
 * call, with a new AccountSource over the same context and an absent client registry.
 */
package unnamed;

/**
 * Builds an owners provider from its components when first needed (kind 2): the device's
 * account owners, read with the components' context and account store.
 */
public final class ComponentsSupplier implements FlagsProvider {
    private final OwnersComponents components;
    private final int kind;

    public ComponentsSupplier(OwnersComponents components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call returns a different owners object.
        return new AccountOwners(components.context, components.accountStore, new AccountSource(components.context),
                ClientRegistry.ofNullable(null));
    }
}
