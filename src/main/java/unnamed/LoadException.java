/*
 * Both constructors need a code; the cause form takes its message from the cause's toString, as
 * Exception(Throwable) does.
 */
package unnamed;

/** A failure to load or start a module, with the numeric code it is logged under. */
public class LoadException extends Exception {
    public final int code;

    public LoadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public LoadException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
