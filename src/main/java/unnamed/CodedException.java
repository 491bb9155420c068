/*
 * A checked exception that adds an integer code to the usual message and cause; getCode returns
 * that code unchanged.
 */
package unnamed;

/** An exception carrying the numeric error code it is reported under. */
public class CodedException extends Exception {
    private final int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
