/*
 * Holds a Code, a HeaderInfo, a name, a byte array and an int. It compares and hashes them with
 * the byte array taken by content, and writes all five into an Android Parcel as numbered fields
 * between a begin call and a finish call that receives the begin call's result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChunkRecord extends dxd {
    public Code header;
    public HeaderInfo metadata;
    public String name;
    public byte[] payload;
    public int size;

    private ChunkRecord() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ChunkRecord) {
            ChunkRecord other = (ChunkRecord) o;
            // The payload is matched element by element through Arrays.equals, so two records with
            // separate but identical byte arrays are equal.
            return a.s(this.header, other.header) && a.s(this.metadata, other.metadata) && a.s(this.name, other.name) && Arrays.equals(this.payload, other.payload) && a.s(this.size, other.size);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the payload by content keeps hashCode in step with equals, and a null payload
        // contributes 0.
        return Arrays.hashCode(new Object[]{this.header, this.metadata, this.name, Integer.valueOf(Arrays.hashCode(this.payload)), Integer.valueOf(this.size)});
    }

    public static final Parcelable.Creator<ChunkRecord> CREATOR = new ParcelCreator(17);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.header, flags);
        dxr.writeParcelable(parcel, 3, this.metadata, flags);
        dxr.writeString(parcel, 5, this.name);
        dxr.writeByteArray(parcel, 6, this.payload);
        // Field numbers run 1, 3, 5, 6, 7, so 2 and 4 are never written here.
        dxr.writeInt(parcel, 7, this.size);
        dxr.finishObjectHeader(parcel, start);
    }

    public ChunkRecord(Code header, HeaderInfo metadata, String name, byte[] payload, int size) {
        this.header = header;
        this.metadata = metadata;
        this.name = name;
        this.payload = payload;
        this.size = size;
    }
}
