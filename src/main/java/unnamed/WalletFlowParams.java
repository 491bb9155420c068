package unnamed;

import android.content.Intent;

/** The display settings of a Wallet flow: theme, theme mode and the popover's size and style. */
public class WalletFlowParams {
    public WalletTheme customTheme;
    /** 1 light, 2 dark, 3 follow the system. */
    public int themeMode = 1;
    public double popoverInitialHeightFraction;
    public double popoverAutoDismissThresholdFraction;
    public int popoverLoadingStyle;

    /** Puts the settings into the flow's intent; an unset theme and unset popover values are left out. */
    void writeTo(Intent intent) {
        String prefix = WalletIntentBuilder.EXTRA_PREFIX;
        if (customTheme instanceof WalletCustomTheme) {
            intent.putExtra(prefix + "customTheme", ((WalletCustomTheme) customTheme).getBundle());
        }
        intent.putExtra(prefix + "themeMode", themeMode);
        if (popoverInitialHeightFraction > 0) {
            intent.putExtra(prefix + "popoverInitialHeightFraction", popoverInitialHeightFraction);
        }
        if (popoverAutoDismissThresholdFraction > 0) {
            intent.putExtra(prefix + "popoverAutoDismissThresholdFraction", popoverAutoDismissThresholdFraction);
        }
        if (popoverLoadingStyle != 0) {
            intent.putExtra(prefix + "popoverLoadingStyle", popoverLoadingStyle);
        }
    }
}
