/*
 * Parcelable pair of an image Uri and a display location int, written and read field by field in a
 * fixed order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Request for an image by URI, sized for a display location. */
public final class SizedImageRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizedImageRequestParams> CREATOR = new Parcelable.Creator<SizedImageRequestParams>() {
        @Override
        public SizedImageRequestParams createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them, uri then int, so changing
            // one side alone misreads the parcel. This typed readParcelable overload exists from
            // API 33.
            return new SizedImageRequestParams(in.readParcelable(Uri.class.getClassLoader(), Uri.class), in.readInt());
        }

        @Override
        public SizedImageRequestParams[] newArray(int size) {
            return new SizedImageRequestParams[size];
        }
    };
    public final Uri uri;
    public final int displayLocation;

    public SizedImageRequestParams(Uri uri, int displayLocation) {
        this.uri = uri;
        this.displayLocation = displayLocation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(displayLocation);
    }
}
