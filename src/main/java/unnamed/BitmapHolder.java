/*
 * Carries an array of bitmaps across a Parcel. writeToParcel writes the array as field 2 between
 * beginWriting and finishWriting, and CREATOR reads it back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Bitmap;

/** A safe parcelable read by SafeParcelCreator type 14 (field ids: bitmaps 2). */
public final class BitmapHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BitmapHolder> CREATOR = new SafeParcelCreator(14);

    public final Bitmap[] bitmaps;

    public BitmapHolder(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position that beginWriting returns must be kept and handed to finishWriting
        // after the fields are written.
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeTypedArray(parcel, 2, this.bitmaps, flags);
        ParcelWriter.finishWriting(parcel, start);
    }
}
