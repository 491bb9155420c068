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
    public final AccountListeners accountListeners = new AccountListeners();

    /** The sinks registered by account and listener type. */
    public static final class AccountListeners {
        private final Map<String, Object> sinks = new ConcurrentHashMap<>();

        /** Registers {@code sink} for the account and listener type, replacing an earlier one. */
        public Future2 register(Account account, int listenerType, Object sink) {
            sinks.put(account.name + "/" + listenerType, sink);
            return ArrayUtils.immediateFuture(null);
        }

        /** The sink registered for the account and listener type, or null. */
        public Object get(Account account, int listenerType) {
            return sinks.get(account.name + "/" + listenerType);
        }
    }
}
