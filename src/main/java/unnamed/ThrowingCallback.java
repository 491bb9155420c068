package unnamed;

/**
 * Listener whose callback always throws.
 */
public final class ThrowingCallback implements AccountListener {
    @Override
    public final void onAccountsChanged() {
        // Throwing null raises NullPointerException, so every change notification fails.
        throw null;
    }
}
