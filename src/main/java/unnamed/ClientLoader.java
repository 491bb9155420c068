/*
 * A supplier that, for case 1, applies the shared factory to the held container and returns the
 * result.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Loads a cached Populous client from its container: with case 1 (the only one) it makes the
 * client with {@link ServiceContainerResult#FACTORY}, as an uncached client would be made.
 */
public final class ClientLoader implements Supplier<Object> {
    final ServiceContainer p0;
    final int p1;

    public ClientLoader(ServiceContainer arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public Object get() {
        // Any other case fails when get is called; for example, 2 throws with Unknown case 2.
        if (p1 != 1) {
            throw new IllegalStateException("Unknown case " + p1);
        }
        return ServiceContainerResult.FACTORY.apply(p0);
    }
}
