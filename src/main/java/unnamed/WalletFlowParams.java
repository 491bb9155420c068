package unnamed;

/** The wallet flow params type. */
public class WalletFlowParams {
    public Object customTheme;
    public Object themeMode;
    public Object popoverInitialHeightFraction;
    public Object popoverAutoDismissThresholdFraction;
    public Object popoverLoadingStyle;
}
