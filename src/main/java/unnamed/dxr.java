/*
 * Implements a safe-parcel field layout, plus unrelated argument checks and WebView helpers. A
 * writer puts each field behind a header int holding the id in the low 16 bits and the size in the
 * high 16 bits. For large or variable fields it writes a marker header and a separate size int,
 * which begin writes as 0 and finishObjectHeader fills in afterwards. A reader takes each header
 * int itself and passes it to a read method that decodes the size; it brackets an object with
 * readObjectHeader and ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebSettings;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Safe-parcel writing and reading (each field is a header of id and size followed by its data;
 * an object is a variable-size field with id 0x4F45), argument checks, and the WebView force-dark
 * settings.
 */
public final class dxr {
    private static final int OBJECT_HEADER = 0x4F45;

    private dxr() {}

    // ---- writing ----

    private static void header(Parcel parcel, int id, int size) {
        // 0xFFFF in the high half marks a separate size int, so sizes of 0xFFFF or more take the
        // long form. For example, id 3 with size 4 packs to 0x00040003, while size 0x10000 becomes
        // 0xFFFF0003 followed by 65536. The id must fit in 16 bits, because it is OR-ed into the
        // same int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Always the long form, since the size is not known yet; the returned position is just after
     * the size placeholder.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Starts an object; returns the position that {@link #finishObjectHeader} closes. */
    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    /** Closes a variable-size field begun at start by writing its size. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits in the 4 bytes before start. For example, start 8 and end 20 write 12
        // at position 4, then return to 20 so writing can go on.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes an int field. */
    public static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    /** Writes a long field. */
    public static void writeLong(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    /** Writes a boolean field. */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // A boolean takes a full 4-byte int, 1 or 0.
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes a string field; null is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes nothing at all, so the reader sees the field as absent and keeps its
        // default.
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a byte array field; null is left out. */
    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes an int array field; null is left out. */
    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeIntArray(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a string array field; null is left out. */
    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a parcelable field; null is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** Writes an array of parcelables, each with its own size; null elements are written as 0. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // Each present element gets a placeholder 1 at pos, which is overwritten with the
                // element's byte length once it is written; an element that writes 16 bytes leaves
                // 16 there.
                int pos = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                parcel.setDataPosition(pos);
                parcel.writeInt(end - itemStart);
                parcel.setDataPosition(end);
            }
        }
        finishObjectHeader(parcel, start);
    }

    // ---- reading ----

    /** The field id of a header. */
    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int size(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The mask undoes the sign extension of the arithmetic shift. For example, size 0x8000
            // makes the header negative, and >> 16 alone would give a negative size.
            return (header >> 16) & 0xFFFF;
        }
        // Long form: the size is the next int, so reading it advances the parcel past it.
        return parcel.readInt();
    }

    /** Reads an object header; returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is decoded first, so start is taken after any separate size int.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new IllegalArgumentException(
                    "No object header at this parcel position: 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative or overflowing long-form size: start 100 with size
        // 0x7FFFFFF0 wraps below zero. end may equal dataSize for an object that fills the rest of
        // the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Object size out of range, start=" + start + " end=" + end);
        }
        return end;
    }

    /** Fails unless the whole object was read. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any mismatch fails, whether the fields ended early or ran over.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Read past the end of the object at " + end);
        }
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        // The header passed in must be the one just read, since a long-form size is read from the
        // current position.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads a long field. */
    public static long readLong(Parcel parcel, int header) {
        int size = size(parcel, header);
        // Only an exact 8-byte field is accepted, so an int-sized field read as a long fails here.
        if (size != 8) {
            throw new IllegalArgumentException("Expected size 8 got " + size);
        }
        return parcel.readLong();
    }

    /** Reads a string field. */
    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        // A zero-size field reads as null without consuming anything.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // The position is set from the declared size, not from what readString consumed, so
        // padding or extra bytes inside the field are skipped.
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** Reads a byte array field. */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** Reads a parcelable field with its creator. */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the current position; afterwards the declared size again decides
        // where reading continues.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    // ---- checks ----

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // Null and "" are rejected alike; a blank string such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("The string is null or empty");
        }
        return value;
    }

    // ---- WebView force dark ----

    /** Sets the force-dark mode: 0 off, 1 auto, 2 on. */
    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int mode) {
        // Passes the mode straight to the deprecated platform setter without checking its range.
        settings.setForceDark(mode);
    }

    /** The support-library view of the settings: {@code a} is its boundary interface. */
    public static SettingsAdapter settingsAdapter(WebSettings settings) {
        return new SettingsAdapter(settings);
    }

    /** Holds the boundary interface of one WebSettings. */
    public static final class SettingsAdapter {
        public final WebSettingsBoundaryInterface a;

        SettingsAdapter(WebSettings settings) {
            this.a = new WebSettingsBoundaryInterface() {
                // Starts at 2 and is never read back from settings, so getForceDarkBehavior
                // reports the last value set here, or 2 before any set.
                private int behavior = 2;

                @Override
                public void setForceDarkBehavior(int forceDarkBehavior) {
                    behavior = forceDarkBehavior;
                    // Only "force dark only" lets the engine darken pages that have no dark theme.
                    settings.setAlgorithmicDarkeningAllowed(forceDarkBehavior == 0);
                }

                @Override
                public int getForceDarkBehavior() {
                    return behavior;
                }
            };
        }
    }
}
