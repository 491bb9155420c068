package unnamed;

/** State and operations used by ImaliPaymentFlutterPlugin. */
public final class MicrosAmount {
    public int micros;
    public Object currency;
}
