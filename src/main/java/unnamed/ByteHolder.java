/*
 * Safe-parcelable wrapper around one byte array. writeToParcel stores the array as field 1 between
 * beginWriting and finishWriting, and CREATOR is a SafeParcelCreator given 13.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 13 (field ids: bytes 1). */
public final class ByteHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteHolder> CREATOR = new SafeParcelCreator(13);

    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        // The array is kept as given, not copied, so later changes by the caller show in what is
        // written.
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.bytes);
        ParcelWriter.finishWriting(parcel, start);
    }
}
