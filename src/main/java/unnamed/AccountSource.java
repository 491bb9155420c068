package unnamed;

/** State and operations used by AccountOwners. */
public final class AccountSource {
    public Future2 loadAccounts() {
        return null;
    }
}
