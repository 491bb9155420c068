/*
 * Keeps three qzz values exactly as passed; the constructor is the only code, and no PromoListener
 * methods are added here.
 */
package unnamed;

/** Promotion listener that forwards to providers. */
public final class PromoProviderListener implements PromoListener {
    public final qzz provider332;
    public final qzz provider352;
    public final qzz provider353;

    public PromoProviderListener(qzz provider332, qzz provider352, qzz provider353) {
        this.provider332 = provider332;
        this.provider352 = provider352;
        this.provider353 = provider353;
    }
}
