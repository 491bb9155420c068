/*
 * Immutable status value that pairs a numeric code with a text and an optional cause. A caught
 * throwable becomes an UNKNOWN status through the factory.
 */
package unnamed;

/** Status of a remote call: a code (0 OK, 2 unknown) with a description and the cause. */
public final class RpcStatus {
    public static final int OK = 0;
    public static final int UNKNOWN = 2;

    public final int code;
    public final String description;
    public final Throwable cause;

    public RpcStatus(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** The status of a failed call: UNKNOWN, described by the throwable. */
    public static RpcStatus fromThrowable(Throwable t) {
        // String.valueOf gives the throwable's toString, usually its class name and message; a
        // null throwable yields "null".
        return new RpcStatus(UNKNOWN, String.valueOf(t), t);
    }
}
