/*
 * Callback interface called whenever the set of device accounts changes.
 */
package unnamed;

/** Told when the set of device accounts changes. */
public interface AccountListener {
    void onAccountsChanged();
}
