/*
 * Pairs a Code with a name, comparing and hashing both and writing the Code as a nested parcelable
 * field before the name string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedRef extends dxd {
    public Code header;
    public String name;

    /**
     * The public no-argument constructor leaves both fields null, and hashCode then gives 31 * (31
     * * 1 + 0) + 0 = 961.
     */
    public NamedRef() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof NamedRef) {
            NamedRef other = (NamedRef) o;
            return a.s(this.header, other.header) && a.s(this.name, other.name);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.header, this.name});
    }

    public static final Parcelable.Creator<NamedRef> CREATOR = new ParcelCreator(19);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.header, flags);
        dxr.writeString(parcel, 2, this.name);
        dxr.finishObjectHeader(parcel, start);
    }

    public NamedRef(Code header, String name) {
        this.header = header;
        // Both references are stored directly, so the Code instance is shared with the caller and
        // changing its code field alters this ref's hash.
        this.name = name;
    }
}
