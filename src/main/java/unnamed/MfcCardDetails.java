/*
 * Plain holder; DEFAULT is one shared instance whose int starts at 0 and whose other fields start
 * at null.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class MfcCardDetails {
    public static final MfcCardDetails DEFAULT = new MfcCardDetails();
    public int provider;
    public String cardNumber;
    public TimestampValue updateTime;
    public BalanceInfo balanceInfo;
}
