package unnamed;

/** State and operations used by ConsumerAdapter, StateLoader, ThresholdEvaluator. */
public final class NetworkTransport {
    public static final NetworkTransport CELLULAR = new NetworkTransport();
    public static final NetworkTransport WIFI = new NetworkTransport();

    public int ordinal() {
        return 0;
    }
}
