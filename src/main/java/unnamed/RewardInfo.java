/*
 * A Parcelable wrapper of one Bundle. Writing puts the bundle in the parcel, and the creator reads
 * it back into a new record. The record holds the same Bundle it was given, not a copy.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable reward info record read from and written to a Parcel as a Bundle of its values. */
public class RewardInfo implements Parcelable {

    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            // Reads with this class's loader so parcelables inside the bundle can be rebuilt; a
            // null bundle read from the parcel becomes an empty one through the constructor.
            return new RewardInfo(in.readBundle(RewardInfo.class.getClassLoader()));
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public RewardInfo(Bundle values) {
        // A null argument becomes an empty Bundle, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        // No file descriptors are reported, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
