/*
 * Packs the results of four futures into one list for promotion targeting, with the GnpComponent
 * and EventInfo kept alongside for whoever holds the callable.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Collects the inputs of promotion targeting once they are all done: the sorted account
 * promotions, the combined per-account promotions, the UI promotions and the account.
 */
public final class PromotionCandidateCallable implements Callable<List<Object>> {
    public final GnpComponent component;
    private final ListenableFuture combined;
    private final ListenableFuture sortedAccounts;
    private final ListenableFuture ui;
    private final ListenableFuture account;
    public final EventInfo eventInfo;

    public PromotionCandidateCallable(GnpComponent component, ListenableFuture combined, ListenableFuture sortedAccounts,
            ListenableFuture ui, ListenableFuture account, EventInfo eventInfo) {
        this.component = component;
        this.combined = combined;
        this.sortedAccounts = sortedAccounts;
        this.ui = ui;
        this.account = account;
        this.eventInfo = eventInfo;
    }

    @Override
    public List<Object> call() throws Exception {
        // The list order differs from the constructor's: index 0 holds the sorted accounts, 1 the
        // combined result, 2 the UI promotions and 3 the account. Each get() blocks if its future
        // is unfinished, a failed future makes call() throw, and Arrays.asList returns a
        // fixed-size list.
        return Arrays.asList(sortedAccounts.get(), combined.get(), ui.get(), account.get());
    }
}
