/*
 * Declares the asynchronous operations of the pay service client. Each one reads or changes pay
 * state, such as passes, valuables, prepaid and transit cards, and notification, surfacing and
 * auto-link settings. Every call answers with a pending task instead of a value, so callers chain
 * on the task. execute is the generic entry point, taking an operation number and its payload.
 */
package unnamed;

import android.accounts.Account;

/**
 * Client of the pay service. Every call answers with a task; {@link #execute} runs one of the
 * numbered operations with its payload.
 */
public interface PayServiceClient {
    Future2 execute(int kind, Object payload);

    PendingTask refresh(Object request);

    PendingTask getCapabilities();

    /**
     * Reads the per-account switch that setPassesUpdateNotificationsEnabled writes.
     */
    PendingTask getPassesUpdateNotificationsEnabled(Account account);

    PendingTask setPassesUpdateNotificationsEnabled(Account account, boolean enabled);

    PendingTask setSurfacingSetting(Object request);

    PendingTask setAutoLinkedPassesEnabled(Object request);

    PendingTask requestAccess();

    PendingTask setSupportInfo(Object request);

    PendingTask fetchPasses(Object request);

    PendingTask fetchValuables(Object request);

    PendingTask requestStatus(Object request);

    PendingTask fetchPrepaidCards(Object request);

    PendingTask fetchTransitCards(Object request);

    /** Starts sending updates of the account (of the given kind) to the listener. */
    PendingTask addListener(Account account, int kind, Object listener);
}
