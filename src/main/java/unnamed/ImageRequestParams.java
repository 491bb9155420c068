/*
 * Carries an image URI across process boundaries as a Parcelable, with the URI as its only written
 * content.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Request for an image by URI. */
public final class ImageRequestParams extends AbstractSafeParcelable {
    /**
     * Reads back exactly what writeToParcel wrote, the one URI parcelable, so both sides must keep
     * the same order if fields are added; a null URI comes back as null.
     */
    public static final Parcelable.Creator<ImageRequestParams> CREATOR = new Parcelable.Creator<ImageRequestParams>() {
        @Override
        public ImageRequestParams createFromParcel(Parcel in) {
            return new ImageRequestParams(in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public ImageRequestParams[] newArray(int size) {
            return new ImageRequestParams[size];
        }
    };
    public final Uri uri;

    public ImageRequestParams(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}
