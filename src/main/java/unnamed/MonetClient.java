/*
 * Holds an optional Monet API and the account listener table built from it. Registration always
 * records the sink under an "account name/listener type" key. Only when an API is present is the
 * pay service also asked to push updates to that sink; without one, registration completes at once
 * with null.
 */
package unnamed;

import android.accounts.Account;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client of the pay (Monet) service for the Flutter plugin. {@link #accountListeners} keeps the
 * event sink registered for each account and listener type, so account changes reach the stream
 * that asked for them.
 */
public final class MonetClient {
    /** The plugin's Monet API whose pay service the listeners are registered with; may be null. */
    public final MonetApiConstants api;
    public final AccountListeners accountListeners;

    public MonetClient() {
        // Without an API, sinks are still recorded, but nothing asks the pay service for updates.
        this(null);
    }

    public MonetClient(MonetApiConstants api) {
        this.api = api;
        // The table gets the same API reference, so both fields refer to one service.
        this.accountListeners = new AccountListeners(api);
    }

    /** The sinks registered by account and listener type. */
    public static final class AccountListeners {
        /**
         * A concurrent map, so plugin callbacks on different threads can register and look up
         * sinks without extra locking.
         */
        private final Map<String, Object> sinks = new ConcurrentHashMap<>();
        private final MonetApiConstants api;

        AccountListeners(MonetApiConstants api) {
            this.api = api;
        }

        public AccountListeners() {
            this(null);
        }

        /**
         * Registers {@code sink} for the account and listener type, replacing an earlier one. With a
         * Monet API the pay service is asked to send the account's updates to the sink; the future
         * completes with its answer.
         */
        public Future2 register(Account account, int listenerType, Object sink) {
            // For example, account "work" and listener type 2 use key "work/2"; registering again
            // with that key replaces the sink. The sink is stored before the service is asked, so
            // get finds it even if that request fails.
            sinks.put(account.name + "/" + listenerType, sink);
            if (api != null) {
                return Preconditions4.toFuture(api.payClient.addListener(account, listenerType, sink));
            }
            // An already completed future with a null value, so callers can wait the same way with
            // or without an API.
            return ArrayUtils.immediateFuture(null);
        }

        /** The sink registered for the account and listener type, or null. */
        public Object get(Account account, int listenerType) {
            // Builds the same key as register, so only the exact account name and type pair is
            // found.
            return sinks.get(account.name + "/" + listenerType);
        }
    }
}
