/*
 * Parcelable pair of source and target URIs, written and read in a fixed order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Request to copy an image from one URI to another. */
public final class ImageCopyParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageCopyParams> CREATOR = new Parcelable.Creator<ImageCopyParams>() {
        @Override
        public ImageCopyParams createFromParcel(Parcel in) {
            // Reads from, then to, the same order writeToParcel writes them. If the two orders
            // differed, the URIs would come back swapped.
            return new ImageCopyParams(in.readParcelable(Uri.class.getClassLoader(), Uri.class), in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public ImageCopyParams[] newArray(int size) {
            return new ImageCopyParams[size];
        }
    };
    public final Uri from;
    public final Uri to;

    public ImageCopyParams(Uri from, Uri to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters because createFromParcel reads from first and then to.
        dest.writeParcelable(from, flags);
        dest.writeParcelable(to, flags);
    }
}
