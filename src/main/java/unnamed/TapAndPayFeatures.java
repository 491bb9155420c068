/*
 * Four static Feature constants, each built from a name and the number 1, in a class that cannot
 * be instantiated.
 */
package unnamed;

/** Tap and Pay API features that the Tap and Pay client calls require. */
public final class TapAndPayFeatures {
    public static final Feature CORE = new Feature("tapandpay", 1L);
    public static final Feature ACCOUNT_CHECK = new Feature("tapandpay_account_check", 1L);
    public static final Feature CARD_UPDATE = new Feature("tapandpay_card_update", 1L);
    public static final Feature AUTHENTICATION = new Feature("tapandpay_authentication", 1L);

    private TapAndPayFeatures() {}
}
