/*
 * Every method ignores its continuation and returns null at once, so a caller resuming on the
 * result always sees null. None suspends or touches shared state.
 */
package unnamed;

/**
 * Fetches notification state (accounts, threads, the account switch) and updates an account, as
 * suspending functions re-entered by their continuations. No fetch has work left in this host,
 * so each completes at once with no value.
 */
public final class ChimeFetcher {
    public Object updateAccount(AccountUpdateContinuation continuation) {
        return null;
    }

    public Object fetchThreads(ThreadFetchContinuation continuation) {
        return null;
    }

    public Object fetchSwitch(SwitchFetchContinuation continuation) {
        return null;
    }

    public Object fetchAccounts(AccountFetchContinuation continuation) {
        return null;
    }
}
