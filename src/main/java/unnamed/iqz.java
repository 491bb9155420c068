/*
 * Static shortcuts over SafeParcelWriter. a(parcel, id) returns the start position that a later
 * b(parcel, start) needs, so a writer opens a header or field, writes string and int fields in
 * between, then closes it with that same position.
 */
package unnamed;

import android.os.Parcel;

/** Short names for {@link SafeParcelWriter}, as the location classes call it. */
public final class iqz extends SafeParcelWriter {
    private iqz() {}

    /** Starts a field of not yet known size under {@code id} (20293 for the object header). */
    public static int a(Parcel parcel, int id) {
        return beginVariableData(parcel, id);
    }

    /** Writes a string field; a null string is left out. */
    public static void a(Parcel parcel, int id, String value) {
        writeString(parcel, id, value, false);
    }

    /** Writes an int field. */
    public static void b(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    /** Ends the field begun at {@code start}. */
    public static void b(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
