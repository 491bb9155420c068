/*
 * Forwards an enum number to Format.senderIdFormat and a throwable to ThrowableFormatter; the
 * class holds no state.
 */
package unnamed;

/** Codes of SMS message enums, and error details of SMS replies. */
public final class Messages {
    private Messages() {}

    public static int senderIdFormatOf(int number) {
        return Format.senderIdFormat(number);
    }

    /** The error details of a reply: the throwable's stack trace. */
    public static String getMessage(Throwable error) {
        return ThrowableFormatter.format(error);
    }
}
