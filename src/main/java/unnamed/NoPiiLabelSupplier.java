/*
 * Holds a source and a kind number, and on every get asks the source afresh instead of caching
 * what it returned.
 */
package unnamed;

/**
 * Supplies the no-PII labels of the Primes plugin: the map from a label to its metric flag
 * ({@link NoPiiFlag}), read from the provider it wraps each time it is asked. Kind 0 wraps the
 * plugin's own provider, kind 2 the one the app injects.
 */
public final class NoPiiLabelSupplier implements FlagsProvider {
    final Object source;
    final int kind;

    public NoPiiLabelSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // get chooses by the source's type alone: an IntentHandlerProvider is asked directly, and
        // any other source goes through Providers.resolve, whatever the kind.
        if (source instanceof IntentHandlerProvider) {
            return ((IntentHandlerProvider) source).get();
        }
        return Providers.resolve(source);
    }
}
