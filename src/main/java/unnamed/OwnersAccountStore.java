/*
 * An in-memory account store whose calls finish at once. Values and per-account holders live in
 * concurrent maps, and every future it returns is already complete.
 */
package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The owners provider's account store, kept in memory: values by key, and one data holder per account. */
public final class OwnersAccountStore implements AccountStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final Map<String, RequestHolder> holders = new ConcurrentHashMap<>();

    @Override
    public ListenableFuture getAll() {
        // Hands out a snapshot copy, so later puts don't change a map that was already returned.
        return ArrayUtils.immediateFuture(new HashMap<>(values));
    }

    @Override
    public ListenableFuture put(String key, Object value) {
        values.put(key, value);
        return ArrayUtils.immediateFuture(null);
    }

    @Override
    public RequestHolder getHolder(Account account) {
        // Holders are keyed by account name and created on first request; computeIfAbsent stops
        // two threads from getting different holders for the same name.
        return holders.computeIfAbsent(account.name, name -> new RequestHolder());
    }
}
