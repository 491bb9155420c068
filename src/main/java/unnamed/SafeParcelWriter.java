/*
 * Static writers that emit a header for each field and then its payload. Fixed-size values get a
 * compact header. Variable data reserves a size slot, writes the payload and then patches the
 * slot. Every beginVariableData or beginObjectHeader needs a matching finishObjectHeader with the
 * returned position, and an object's fields must all be written between the two.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the "safe parcel" layout of Play services value classes. An object is one field with the
 * header id 20293 that holds its own fields; every field starts with an int whose low 16 bits are
 * the field id and whose high 16 bits are the size, or 0xFFFF there and the size in the next int.
 * A reader skips ids it does not know, so the ids are the wire format. {@link SafeParcelReader}
 * reads it back.
 */
public class SafeParcelWriter {
    /** Id of the field that wraps a whole object. */
    public static final int OBJECT_HEADER = 20293;

    protected SafeParcelWriter() {}

    private static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF is the extended marker, so sizes of 0xFFFF or more go in a second int; e.g. size
        // 4 with id 3 packs as 0x00040003.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts a field of not yet known size; returns the position that {@link #finishObjectHeader} needs. */
    public static int beginVariableData(Parcel parcel, int id) {
        // Always uses the extended form with a zero placeholder, so the size can be patched later
        // without moving data.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just after the placeholder, at the first payload byte.
        return parcel.dataPosition();
    }

    /** Starts the object's own header field. */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    /** Ends a field begun at {@code start}, filling in its size. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int; e.g. start 12 and end 40 store a size of 28.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the write position so later fields are appended after the payload.
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // A fixed four-byte payload; the header size must match what the reader consumes.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // Booleans travel as the ints 1 or 0.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        // Longs take an eight-byte payload.
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /**
     * Writes a string field. A null string is left out, or written as an empty field when
     * {@code writeNull} is true; either way it reads back as null.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                // A zero-size header with no payload, which the reader turns back into null.
                writeHeader(parcel, id, 0);
            }
            return;
        }
        // The size is unknown until Parcel encodes the string, hence the placeholder-and-patch
        // path.
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a string array field; a null array is left out. */
    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a nested parcelable in its own field; a null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        // Everything the parcelable writes counts toward this field's size, so a reader can skip
        // it whole.
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** Writes an array of parcelables, each element through its own form; a null array is left out. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        // The patched size covers the count and all elements Parcel writes.
        parcel.writeTypedArray(value, flags);
        finishObjectHeader(parcel, start);
    }
}
