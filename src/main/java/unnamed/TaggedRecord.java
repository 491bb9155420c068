/*
 * Holds a Code, a name and a HeaderInfo, compares and hashes the three, and writes them to a
 * Parcel as fields 1, 2 and 3 in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TaggedRecord extends dxd {
    public Code header;
    public String name;
    public HeaderInfo metadata;

    public TaggedRecord() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof TaggedRecord) {
            TaggedRecord other = (TaggedRecord) o;
            return a.s(this.header, other.header) && a.s(this.name, other.name) && a.s(this.metadata, other.metadata);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.header, this.name, this.metadata});
    }

    public static final Parcelable.Creator<TaggedRecord> CREATOR = new ParcelCreator(18);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers here are independent of ChunkRecord's: name is field 2 and metadata field
        // 3, whereas ChunkRecord writes metadata as 3 and name as 5.
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.header, flags);
        dxr.writeString(parcel, 2, this.name);
        dxr.writeParcelable(parcel, 3, this.metadata, flags);
        dxr.finishObjectHeader(parcel, start);
    }

    /**
     * The Code is stored by reference, so a later change to its int alters this record's hash.
     */
    public TaggedRecord(Code header, String name, HeaderInfo metadata) {
        this.header = header;
        this.name = name;
        this.metadata = metadata;
    }
}
