/*
 * A WalletTheme whose only state is one Bundle. getBundle returns the same live instance each
 * time, so edits stick.
 */
package unnamed;

import android.os.Bundle;

/** A custom look for Wallet screens: its style attributes (such as "customThemeStyle") in a bundle. */
public final class WalletCustomTheme implements WalletTheme {
    private final Bundle bundle = new Bundle();

    /** The style attributes; callers put their values in it. */
    public Bundle getBundle() {
        return bundle;
    }
}
