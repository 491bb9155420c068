/*
 * Parcels as a single float array, which writeToParcel writes and the creator reads back into a
 * new instance. The constructor keeps the array it is given rather than a copy, so later changes
 * to the caller's array show through scales.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Image scales tried when detecting barcodes. */
public final class DetectionScales implements Parcelable {
    public static final Parcelable.Creator<DetectionScales> CREATOR = new Parcelable.Creator<DetectionScales>() {
        @Override
        public DetectionScales createFromParcel(Parcel in) {
            // A null array that was written reads back as null, so scales can be null after
            // unparceling.
            return new DetectionScales(in.createFloatArray());
        }

        @Override
        public DetectionScales[] newArray(int size) {
            return new DetectionScales[size];
        }
    };

    public final float[] scales;

    public DetectionScales(float[] scales) {
        this.scales = scales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloatArray(scales);
    }
}
