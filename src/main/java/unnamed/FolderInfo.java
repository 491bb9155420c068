/*
 * A Parcelable with no fields: nothing is written, and CREATOR builds a fresh instance without
 * reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class FolderInfo extends gxj {
    public FolderInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<FolderInfo> CREATOR = new Parcelable.Creator<FolderInfo>() {
        @Override
        public FolderInfo createFromParcel(Parcel source) {
            // Reads nothing from the parcel, matching writeToParcel, which writes nothing.
            FolderInfo value = new FolderInfo();
            return value;
        }

        @Override
        public FolderInfo[] newArray(int size) {
            // The elements start out null.
            return new FolderInfo[size];
        }
    };
}
