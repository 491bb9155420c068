/*
 * Bridges three provider interfaces: get delegates to a, so an implementation supplies only a and
 * every view returns the same thing.
 */
package unnamed;

/**
 * The dependency-injection runtime's provider of one binding in the GnpComponent2 graph. It is
 * also a {@link Provider} and a {@link ValueSupplier}: {@link #get()} returns {@link #a()}.
 */
public interface llc extends mkp, Provider, ValueSupplier {
    @Override
    default Object get() {
        return a();
    }
}
