/*
 * Static helpers that decode the header-prefixed field layout. Each field header packs an id and a
 * size. The value readers consume the size, read the payload through Parcel, then reposition to
 * the recorded end, so bytes a payload read leaves behind are skipped. Object reading checks the
 * header id and bounds before the caller's field loop, and ensureAtEnd confirms that the loop
 * consumed exactly the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what {@link SafeParcelWriter} writes. A creator reads the object header with
 * {@link #readObjectHeader}, then loops while the position is before the returned end: it reads
 * a field header, switches on {@link #getFieldId} and reads or {@link #skipUnknownField}s the
 * field, and at last calls {@link #ensureAtEnd}.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {}

    /** The field id carried in the low 16 bits of a field header. */
    public static int getFieldId(int header) {
        // Masking drops the size half; e.g. header 0x00040003 gives id 3.
        return header & 0xFFFF;
    }

    /** The size of the field whose header was just read. */
    public static int readSize(Parcel parcel, int header) {
        // If the high half is all ones, the real size follows as the next int, which this call
        // consumes. Otherwise the unsigned shift gives it, e.g. 0x00040003 yields 4 with no
        // further read. Because it may advance the parcel, it must be called exactly once per
        // field header, before the payload.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id check, so a wrong header still consumes one or two ints
        // before the throw.
        int size = readSize(parcel, header);
        // Taken after the size, so start marks the first byte of the object's fields.
        int start = parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("No object header at this parcel position: 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, e.g. start 100 with a size near
        // Integer.MAX_VALUE wraps negative; an end beyond dataSize means the parcel is too short.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Object size out of range, start=" + start + " end=" + end);
        }
        return end;
    }

    /** Throws unless the object was read exactly up to its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Stopping short and running over both fail; the message gives only the expected end.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Read past the end of the object at " + end);
        }
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps by the declared size without reading any payload.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to move past an extended header; the payload is taken as the fixed
        // four-byte int the writer emits.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readSize(parcel, header);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero-size field is how the writer marks a null string written with writeNull.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Going back to start + size skips any bytes the string read left, so the next field
        // header is found at the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Zero size reads as null, the same convention as for strings.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a nested parcelable with {@code creator}. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // The creator reads the nested object itself; afterwards the outer field's size, not where
        // the creator stopped, sets the position.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads an array of parcelables; the array's type comes from {@code creator.newArray}. */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // createTypedArray reads the element count and then each element through the creator.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
