package unnamed;

/** State and operations used by AccountFetchContinuation, AccountUpdateContinuation, SwitchFetchContinuation, ThreadFetchContinuation. */
public final class ChimeFetcher {
    public Object updateAccount(AccountUpdateContinuation arg0) {
        return null;
    }

    public Object fetchThreads(ThreadFetchContinuation arg0) {
        return null;
    }

    public Object fetchSwitch(SwitchFetchContinuation arg0) {
        return null;
    }

    public Object fetchAccounts(AccountFetchContinuation arg0) {
        return null;
    }
}
