package unnamed;

/** Play services are not available on the device. */
public class ServicesException extends Exception {
    public final int errorCode;

    public ServicesException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
