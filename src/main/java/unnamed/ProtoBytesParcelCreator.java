/*
 * Rebuilds parcelled messages by reading an int length and then a length-prefixed byte array, and
 * refuses the parcel when the two disagree.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Reads back what {@link ProtoParsers$InternalDontUse#writeToParcel} writes: the length of the
 * message's bytes, then the bytes themselves (with their own length). The message is kept as
 * bytes; it is parsed when its reader asks for it.
 */
public final class ProtoBytesParcelCreator implements Parcelable.Creator<ProtoParsers$InternalDontUse<?>> {
    @Override
    public ProtoParsers$InternalDontUse<?> createFromParcel(Parcel source) {
        int length = source.readInt();
        // createByteArray returns null when a null array was written, which the check below
        // rejects.
        byte[] bytes = source.createByteArray();
        // Example: a declared length of 5 with a 4-byte array throws, reporting 4 long, expected
        // 5.
        if (bytes == null || bytes.length != length) {
            throw new IllegalStateException("Parcelled message bytes are " + (bytes == null ? "missing" : bytes.length + " long")
                    + ", expected " + length);
        }
        return new ProtoParsers$InternalDontUse<>(bytes, null);
    }

    @Override
    public ProtoParsers$InternalDontUse<?>[] newArray(int size) {
        return new ProtoParsers$InternalDontUse<?>[size];
    }
}
