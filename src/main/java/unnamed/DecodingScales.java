/*
 * An immutable Parcelable holding scales, a limit and an ordered flag. The parcel holds a float
 * array, then an int, then an int flag, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Image scales tried when decoding barcodes, the decode limit, and whether scales are tried in order. */
public final class DecodingScales implements Parcelable {
    public static final Parcelable.Creator<DecodingScales> CREATOR = new Parcelable.Creator<DecodingScales>() {
        @Override
        public DecodingScales createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, which matches the write order. Any nonzero
            // int reads as true.
            return new DecodingScales(in.createFloatArray(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public DecodingScales[] newArray(int size) {
            return new DecodingScales[size];
        }
    };

    /**
     * The array is stored as passed, so later changes by whoever holds it show through here.
     */
    public final float[] scales;
    public final int limit;
    public final boolean ordered;

    public DecodingScales(float[] scales, int limit, boolean ordered) {
        this.scales = scales;
        this.limit = limit;
        this.ordered = ordered;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloatArray(scales);
        out.writeInt(limit);
        out.writeInt(ordered ? 1 : 0);
    }
}
