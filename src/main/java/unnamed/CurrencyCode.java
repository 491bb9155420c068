package unnamed;

/** State and operations used by ImaliPaymentFlutterPlugin. */
public final class CurrencyCode {
    public static CurrencyCode forCode(String arg0) {
        return null;
    }
}
