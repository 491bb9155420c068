/*
 * A Gson subclass whose two constructors only pass a list or an array of type adapter factories on
 * to the superclass.
 */
package unnamed;

import java.util.List;

/** The {@link Gson} that the value adapter factories ({@link ValueAdapterFactory}) are given. */
public class AdapterRegistry extends Gson {
    public AdapterRegistry(List<TypeAdapterFactory> factories) {
        super(factories);
    }

    public AdapterRegistry(TypeAdapterFactory... factories) {
        super(factories);
    }
}
