/*
 * Pairs an sdl with a cache that creates plugin clients through a supplied factory. ClientCache
 * keeps one client per key in a ConcurrentHashMap, so concurrent first requests for the same key
 * run the factory once and share its result.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The plugin framework's host: provides the launcher that plugin calls run in and keeps one
 * plugin client per account.
 */
public final class PluginHost {
    public final sdl launcherProvider;
    public final ClientCache clientCache;

    public PluginHost(sdl launcherProvider, Function<Object, PluginClient> clientFactory) {
        this.launcherProvider = launcherProvider;
        this.clientCache = new ClientCache(clientFactory);
    }

    /** Plugin clients by account id, each made on first use. */
    public static final class ClientCache {
        private final Map<Object, PluginClient> clients = new ConcurrentHashMap<>();
        private final Function<Object, PluginClient> factory;

        ClientCache(Function<Object, PluginClient> factory) {
            this.factory = factory;
        }

        public PluginClient forKey(Object accountId) {
            // If the factory returns null, nothing is stored and the next call for that key runs
            // the factory again; a null key throws NullPointerException.
            return clients.computeIfAbsent(accountId, factory);
        }
    }
}
