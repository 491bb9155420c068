/*
 * Wraps a single ByteArrayHolder and writes it as a nested Parcelable under id 1. AccountSyncData
 * stores one of these under its own id 8. equals and hashCode defer to the wrapped holder, which
 * compares bytes by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayWrapper extends dxd {
    public static final Parcelable.Creator<ByteArrayWrapper> CREATOR = new ParcelCreator(8);
    public ByteArrayHolder wrapped;

    private ByteArrayWrapper() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        ByteArrayWrapper byteArrayWrapper = (ByteArrayWrapper) obj;
        if (a.s(this.wrapped, byteArrayWrapper.wrapped)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeParcelable(parcel, 1, this.wrapped, i);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Stores the given holder by reference; a null holder is kept as null.
     */
    public ByteArrayWrapper(ByteArrayHolder wrapped) {
        this.wrapped = wrapped;
    }
}
