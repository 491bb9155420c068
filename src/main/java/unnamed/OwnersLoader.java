/*
 * Builds one owner from each account the account source lists, hands the whole list to the
 * caller's mapper, and wraps the mapper's result in a finished future.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Loads the device's account owners for an {@link AccountOwners} and maps them for its callers. */
public final class OwnersLoader {
    private final AccountSource accountSource;

    public OwnersLoader(Context context, AccountStore accountStore, AccountSource accountSource, ClientRegistry clientRegistry) {
        this.accountSource = accountSource;
    }

    /** The owners of the device's Google accounts, mapped by {@code mapper}. */
    public Future2 load(Function2 mapper) {
        List<Owner> owners = new ArrayList<>();
        for (Account account : accountSource.accounts()) {
            // An account name is its email address and also keys the owner.
            owners.add(new Owner(account.name, account.name, null, null, account.name, null, account));
        }
        // A runtime exception from the mapper becomes a failed future instead of being thrown, so
        // callers see every outcome through the future.
        try {
            return ArrayUtils.immediateFuture(mapper.apply(owners));
        } catch (RuntimeException e) {
            return ArrayUtils.immediateFailedFuture(e);
        }
    }
}
