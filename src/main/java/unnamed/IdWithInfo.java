/*
 * Pairs an int id with an IntFlagPair and writes them under ids 1 and 2 inside one object header.
 * hashCode boxes the id so it fits in the Object array next to the nested record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IdWithInfo extends dxd {
    public static final Parcelable.Creator<IdWithInfo> CREATOR = new ParcelCreator(10);
    public int id;
    public IntFlagPair info;

    private IdWithInfo() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdWithInfo)) {
            return false;
        }
        IdWithInfo idWithInfo = (IdWithInfo) obj;
        if (a.s(this.id, idWithInfo.id) && a.s(this.info, idWithInfo.info)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.id), this.info});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, this.id);
        dxr.writeParcelable(parcel, 2, this.info, i);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public IdWithInfo(int id, IntFlagPair info) {
        this.id = id;
        this.info = info;
    }
}
