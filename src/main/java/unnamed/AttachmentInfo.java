/*
 * Parcelable with no fields of its own. The creator returns a fresh instance for each read, and
 * newArray sizes the arrays used for typed-array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class AttachmentInfo extends gxj {
    public AttachmentInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<AttachmentInfo> CREATOR = new Parcelable.Creator<AttachmentInfo>() {
        @Override
        public AttachmentInfo createFromParcel(Parcel source) {
            // Nothing is read from source, so the parcel position is left where it was.
            AttachmentInfo value = new AttachmentInfo();
            return value;
        }

        @Override
        public AttachmentInfo[] newArray(int size) {
            return new AttachmentInfo[size];
        }
    };
}
