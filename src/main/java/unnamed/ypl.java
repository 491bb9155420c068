/*
 * Static SafeParcelWriter shorthands chosen by arity. a(parcel) opens a header; a with a String or
 * a String[] writes that field; b with an id and an int writes an int; b(parcel, start) closes the
 * header.
 */
package unnamed;

import android.os.Parcel;

/** Short names for {@link SafeParcelWriter}, as the auth request classes call it. */
public final class ypl extends SafeParcelWriter {
    private ypl() {}

    /** Starts the object header. */
    public static int a(Parcel parcel) {
        // The returned start must be passed to the two-argument b once all fields are written.
        return beginObjectHeader(parcel);
    }

    /** Writes a string field. */
    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    /** Writes a string array field. */
    public static void a(Parcel parcel, int id, String[] value) {
        writeStringArray(parcel, id, value);
    }

    /** Writes an int field. */
    public static void b(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    /** Ends the object header begun at {@code start}. */
    public static void b(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
