/*
 * Holds three ByteArrayHolder values, a long, a boolean, an int, a string and a byte array. All
 * eight are compared and hashed with the byte array taken by content, and written to a Parcel as
 * fields 1 to 8 in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RecordPayload extends dxd {
    public ByteArrayHolder header;
    public long timestamp;
    public boolean enabled;
    public int count;
    public ByteArrayHolder extra;
    public String label;
    public byte[] data;
    public ByteArrayHolder footer;

    private RecordPayload() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof RecordPayload) {
            RecordPayload other = (RecordPayload) o;
            // Only data is compared by content with Arrays.equals; every other field, including
            // the three holders, goes through a.s.
            return a.s(this.header, other.header) && a.s(this.timestamp, other.timestamp) && a.s(this.enabled, other.enabled) && a.s(this.count, other.count) && a.s(this.extra, other.extra) && a.s(this.label, other.label) && Arrays.equals(this.data, other.data) && a.s(this.footer, other.footer);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boxing turns timestamp into Long.hashCode, the XOR of its high and low 32 bits, and
        // enabled into 1231 for true or 1237 for false, so each scalar still shifts the combined
        // hash.
        return Arrays.hashCode(new Object[]{this.header, Long.valueOf(this.timestamp), Boolean.valueOf(this.enabled), Integer.valueOf(this.count), this.extra, this.label, Integer.valueOf(Arrays.hashCode(this.data)), this.footer});
    }

    public static final Parcelable.Creator<RecordPayload> CREATOR = new ParcelCreator(16);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.header, flags);
        dxr.writeLong(parcel, 2, this.timestamp);
        dxr.writeBoolean(parcel, 3, this.enabled);
        dxr.writeInt(parcel, 4, this.count);
        dxr.writeParcelable(parcel, 5, this.extra, flags);
        dxr.writeString(parcel, 6, this.label);
        dxr.writeByteArray(parcel, 7, this.data);
        dxr.writeParcelable(parcel, 8, this.footer, flags);
        dxr.finishObjectHeader(parcel, start);
    }

    /**
     * The data array is kept by reference, not copied.
     */
    public RecordPayload(ByteArrayHolder header, long timestamp, boolean enabled, int count, ByteArrayHolder extra, String label, byte[] data, ByteArrayHolder footer) {
        this.header = header;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.count = count;
        this.extra = extra;
        this.label = label;
        this.data = data;
        this.footer = footer;
    }
}
