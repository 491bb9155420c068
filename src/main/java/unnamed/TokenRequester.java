/*
 * Lazily makes a manager from the supplied factory and shares it. Every get after the first
 * returns the object that the first call made.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Starts Play in-app flows (review, update) through a lazily made {@link CacheManager}: the
 * first call of {@link ClientProvider#get()} makes the manager and later calls share it.
 */
public final class TokenRequester {
    public final ClientProvider clientProvider;

    public TokenRequester(Supplier<?> managerFactory) {
        this.clientProvider = new ClientProvider(managerFactory);
    }

    /** Makes the manager once and hands out the same one; reachable as provider or delegate. */
    public static final class ClientProvider implements Supplier<Object> {
        public final ClientProvider provider = this;
        public final ClientProvider delegate = this;
        private final Supplier<?> factory;
        private Object manager;

        ClientProvider(Supplier<?> factory) {
            this.factory = factory;
        }

        @Override
        public synchronized Object get() {
            if (manager == null) {
                manager = factory.get();
            }
            return manager;
        }
    }
}
