/*
 * Implements two encodings. Binder-call arguments are a presence int plus a value, or a strong
 * binder. The framed safe-parcel format is written between beginObjectHeader and
 * finishObjectHeader, and read with readHeader, then field headers up to the returned end, then
 * finishRead. Variable-size fields always use the long header form so their size can be patched in
 * after the content. Readers jump to each field's recorded end, so the next header is found even
 * when a value used fewer bytes. Task completion, status naming and precondition helpers complete
 * the shared toolkit.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Reads and writes the "safe parcel" format of Play services objects, plus the small helpers the
 * binder calls share. An object is written as a header field (id 20293) holding its fields; each
 * field starts with an int whose low 16 bits are the field id and high 16 bits the size, or
 * 0xFFFF followed by the size in the next int.
 */
public class ParcelHelper {
    /** Id of the header field that wraps a whole object. */
    public static final int OBJECT_HEADER = 20293;
    /** Class loader for reading parcelables of this app. */
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public ParcelHelper() {}

    // ---- writing ----

    private static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more takes the long form, because 0xFFFF in the high half marks a
        // size in the next int; e.g. id 3 with size 4 packs into 0x00040003, while size 0x10000
        // writes 0xFFFF0003 and then 65536.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts a field of unknown size; returns the position to pass to {@link #finishObjectHeader}. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The long form is used even for small content because its size is not known yet; the 0 is
        // a placeholder that finishObjectHeader overwrites.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position lies just past the placeholder, where the content begins.
        return parcel.dataPosition();
    }

    /** Ends a field started by {@link #beginObjectHeader}, writing its size. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder to write the real size; e.g. start 108 and end 140 write
        // 32 at position 104, then the position returns to 140 so writing continues after the
        // field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Same as {@link #beginObjectHeader}. */
    public static int beginWrite(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /** Same as {@link #finishObjectHeader}. */
    public static void finishWrite(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Fixed-size fields use the short header form: one header int, then the value.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // Booleans travel as a full int of 1 or 0, and readBoolean treats any nonzero int as true.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    /** Writes a string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes no header at all, so the field is absent from the stream rather than
        // present and empty.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeIntArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringList(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a nested parcelable field; a null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // The nested value writes its own fields inside this frame, receiving flags unchanged.
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** Writes a binder-call argument: a presence flag, then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }

    /** Writes a binder-call argument: 0 for null, else 1 and the value. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            // The leading int tells readTypedObject whether a creator call follows; this layout
            // carries no field id or size.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the binder of a callback (null for none). */
    public static void writeBinder(Parcel parcel, IInterface callback) {
        // A null callback becomes a null strong binder rather than being skipped, so the argument
        // slot is always written.
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** Same as {@link #writeBinder}. */
    public static void writeStrongInterface(Parcel parcel, IInterface callback) {
        writeBinder(parcel, callback);
    }

    // ---- reading ----

    /** Size of the field whose header was just read. */
    public static int readSize(Parcel parcel, int header) {
        // When the high 16 bits are not all ones they are the size, e.g. 0x00080005 gives 8;
        // otherwise the size is the next int, which this call consumes, so it must run exactly
        // once per field header.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast to char keeps the low 16 bits as an unsigned id, so the size half plays no part
        // in the check.
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalArgumentException("No object header at this parcel position: 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or int overflow, and end > dataSize catches a size
        // beyond the parcel; e.g. start 8 and size 100 in a 60-byte parcel give end 108 and throw.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Object size out of range, start=" + start + " end=" + end);
        }
        return end;
    }

    /** Same as {@link #readHeader}. */
    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    /** Same as {@link #readHeader}. */
    public static int beginRead(Parcel parcel) {
        return readHeader(parcel);
    }

    /** Checks that the object was read up to its end. */
    public static void finishRead(Parcel parcel, int end) {
        // Any difference throws, whether the position stopped short of end or went past it; after
        // skipToEnd the check passes.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Read past the end of the object at " + end);
        }
    }

    /** Moves to the end of the object. */
    public static void skipToEnd(Parcel parcel, int end) {
        // Fields between the current position and end are dropped unread.
        parcel.setDataPosition(end);
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skipping by the recorded size works for any field type, so a reader can pass over ids it
        // has no case for.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to consume a long-form size int if present; the value is always
        // taken as 4 bytes.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero-size field yields null without reading further.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Jumping to start + size rather than trusting where readString stopped keeps the next
        // header aligned even if the field holds padding or extra bytes.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads an int array field; null when the field is empty. */
    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a nested parcelable field with {@code creator}. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // The creator reads from the field's start; bytes it leaves are passed over by the jump
        // below.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a list field of parcelables made by {@code creator}. */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // createTypedArrayList consumes its own element count and per-element presence ints before
        // the jump to start + size.
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a binder-call argument written by {@link #writeTypedObject}. */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading 0 means null and the creator is never called.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Same as {@link #readTypedObject}. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    /** Throws if a binder call left unread data in the parcel. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes between the position and the data size, so any positive value
        // means some argument data was left unread.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new android.os.BadParcelableException("Bytes left unread in the parcel: " + remaining);
        }
    }

    /** Reads a parcelable extra of an intent that was written as safe-parcel bytes. */
    public static <T> T getParcelableExtra(Intent intent, String name, Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        // A pooled parcel serves as scratch space and is recycled in finally even when the creator
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds so the creator reads from the first byte rather than from wherever
            // unmarshall left the position.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---- task and status helpers ----

    /** Completes {@code completer} with {@code result} on a successful status, else fails it. */
    public static void completeTask(Status status, Object result, TaskCompletionSource completer) {
        // status.e() picks the branch: true passes result to completer.b, false passes completer.c
        // an exception joining code and text, e.g. code 7 with message timeout gives "7: timeout".
        if (status.e()) {
            completer.b(result);
        } else {
            completer.c(new IllegalStateException(status.getStatusCode() + ": " + status.getStatusMessage()));
        }
    }

    /** Runs {@code callable} now and returns a task with its outcome. */
    public static DownloadFuture fromCallable(Callable<?> callable) {
        // The callable runs on the calling thread inside run(), so the returned task already holds
        // its outcome.
        DownloadFuture task = new DownloadFuture(() -> callable.call());
        task.run();
        return task;
    }

    /** Name of a Play services status code. */
    public static String getStatusCodeString(int statusCode) {
        // Unlisted codes such as 1, 9, 11 and 12 fall to the default, e.g. 9 gives "status 9".
        switch (statusCode) {
            case -1: return "SUCCESS_CACHE";
            case 0: return "SUCCESS";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 10: return "DEVELOPER_ERROR";
            case 13: return "ERROR";
            case 14: return "INTERRUPTED";
            case 15: return "TIMEOUT";
            case 16: return "CANCELED";
            case 17: return "API_NOT_CONNECTED";
            case 18: return "DEAD_CLIENT";
            case 19: return "REMOTE_EXCEPTION";
            case 20: return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21: return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22: return "RECONNECTION_TIMED_OUT";
            default: return "status " + statusCode;
        }
    }

    /** Same as {@link #getStatusCodeString}. */
    public static String statusCodeName(int statusCode) {
        return getStatusCodeString(statusCode);
    }

    // ---- preconditions ----

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // ParcelWriter has an overload with this signature that hides this one and throws with
            // no message; calls naming ParcelHelper get "null reference".
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String value, String message) {
        // An empty string fails the same way as null.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        // The caller builds the message before the test, even when the condition holds.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
