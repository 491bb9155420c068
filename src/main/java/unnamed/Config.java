/*
 * Bundles what the enforcement fetcher needs: the server-call switch, backoff, request queue, RPC
 * client and result executor, plus one Cache handed out through cacheProvider. Also holds the
 * shared logcat Logger and the retry helper that filters a ClientRegistry through a Predicate.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.Executor;

/**
 * Configuration of the enforcement server-state fetcher: whether server calls are allowed, the
 * backoff applied after failures, the queue of pending device requests, the RPC client and the
 * executor its results are handled on.
 */
public final class Config {
    /** Logger of the enforcement component. */
    public static final Logger LOGGER = new Logger("Enforcement");

    public final boolean serverCallsEnabled;
    public final Backoff backoff;
    public final FileQueue requestQueue;
    public final Client client;
    public final Executor executor;
    /**
     * One Cache is created per Config, and cacheProvider returns that same instance on every call,
     * so everything given this config shares it.
     */
    private final Cache cache = new Cache();
    /** The cache that the rounds of this configuration share. */
    public final java.util.function.Supplier<Cache> cacheProvider = () -> cache;

    public Config(boolean serverCallsEnabled, Backoff backoff, FileQueue requestQueue, Client client, Executor executor) {
        this.serverCallsEnabled = serverCallsEnabled;
        this.backoff = backoff;
        this.requestQueue = requestQueue;
        this.client = client;
        this.executor = executor;
    }

    /** The registry's value when {@code accepted} takes it; otherwise an absent registry. */
    public static ClientRegistry retry(ClientRegistry registry, Predicate accepted) {
        // An absent registry and a present one whose value the predicate rejects both give
        // ClientRegistry.ofNullable(null); the predicate is called only when a value is present.
        return registry.isPresent() && accepted.a(registry.get()) ? registry : ClientRegistry.ofNullable(null);
    }

    /** Sends one serialized device request to the server. */
    public interface Client {
        Future2 call(byte[] request, OptionalValue session);
    }

    /** Writes printf-style messages to logcat under one tag. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object... args) {
            // The isLoggable check comes first, so when debug logging is off no String.format work
            // is done.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                // With no arguments the format is logged verbatim, so a plain message containing a
                // percent sign does not go through String.format.
                Log.d(tag, args.length == 0 ? format : String.format(format, args));
            }
        }

        public void info(String format, Object... args) {
            // Unlike debug, this skips the isLoggable check and always calls Log.i.
            Log.i(tag, args.length == 0 ? format : String.format(format, args));
        }

        public void warn(String message, Throwable cause) {
            Log.w(tag, message, cause);
        }

        /** Same as {@link #warn}. */
        public void logException(String message, Throwable cause) {
            warn(message, cause);
        }
    }
}
