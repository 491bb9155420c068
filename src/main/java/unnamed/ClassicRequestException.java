/*
 * A checked exception that keeps Play's numeric error code next to the cause and returns it
 * through errorCode.
 */
package unnamed;

/**
 * A classic integrity token request that failed with one of Play's error codes (-2 Play Store not
 * found, -9 cannot bind to the service, -13 nonce not Base64, -14 Play Store outdated, -100
 * internal).
 */
public class ClassicRequestException extends Exception {
    private final int code;

    public ClassicRequestException(int code, Throwable cause) {
        // For code -9 the message reads "Integrity API error (-9).".
        super("Integrity API error (" + code + ").", cause);
        this.code = code;
    }

    public int errorCode() {
        return code;
    }
}
