/*
 * Holds one byte array and moves it through a Parcel under id 1; equality and hashing go by the
 * array's contents. The private no-arg constructor leaves only the public one for code outside the
 * class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayHolder extends dxd {
    public static final Parcelable.Creator<ByteArrayHolder> CREATOR = new ParcelCreator(11);
    public byte[] bytes;

    private ByteArrayHolder() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayHolder)) {
            return false;
        }
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder) obj;
        if (Arrays.equals(this.bytes, byteArrayHolder.bytes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The content hash is wrapped in a one-element array and hashed again; for {1, 2} that
        // gives Arrays.hashCode of Integer(Arrays.hashCode({1,2})).
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.bytes))});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeByteArray(parcel, 1, this.bytes);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
