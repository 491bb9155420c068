/*
 * Thin static front over ParcelUtil for binder call data, plus a boolean read as a nonzero int and
 * a string turned into UTF-8 bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads binder call data: nullable parcelables, booleans, and the check that all was read; see
 * {@link ParcelUtil}.
 */
public final class ParcelReader {
    private ParcelReader() {}

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelUtil.readTyped(parcel, creator);
    }

    public static void checkFullyRead(Parcel parcel) {
        ParcelUtil.checkFullyRead(parcel);
    }

    /** A boolean written as an int: nonzero is true. */
    public static boolean readBoolean(Parcel parcel) {
        // Consumes exactly four bytes; e.g. 2 reads as true and 0 as false.
        return parcel.readInt() != 0;
    }

    /** {@code message} as UTF-8 bytes, the form a failed snapshot query is answered with. */
    public static byte[] encodeMessage(String message) {
        // The UTF-8 charset constant avoids a checked exception, and a null message throws
        // NullPointerException.
        return message.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Same as {@link #encodeMessage}; the cause is already described in the message. */
    public static byte[] encodeMessageWithCause(String message, Throwable cause) {
        return encodeMessage(message);
    }
}
