/*
 * Wraps a single int, with equality and hashing on that int and a one-field Parcel write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Code extends dxd {
    public int code;

    /**
     * The no-argument constructor leaves code at 0.
     */
    public Code() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof Code) {
            Code other = (Code) o;
            return a.s(this.code, other.code);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode starts at 1 and multiplies by 31 per element, so code 5 hashes to 31 + 5
        // = 36.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
    }

    public static final Parcelable.Creator<Code> CREATOR = new ParcelCreator(20);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, this.code);
        dxr.finishObjectHeader(parcel, start);
    }

    public Code(int code) {
        this.code = code;
    }
}
