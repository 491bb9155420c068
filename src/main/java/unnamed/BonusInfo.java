/*
 * The record wraps a single Bundle. writeToParcel writes the Bundle whole and CREATOR reads it
 * back into a new instance, so every field round-trips through that one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable bonus info record read from and written to a Parcel as a Bundle of its values. */
public class BonusInfo implements Parcelable {

    public static final Parcelable.Creator<BonusInfo> CREATOR = new Parcelable.Creator<BonusInfo>() {
        @Override
        public BonusInfo createFromParcel(Parcel in) {
            // The class's own loader lets parcelable values nested in the Bundle be unpacked.
            return new BonusInfo(in.readBundle(BonusInfo.class.getClassLoader()));
        }

        @Override
        public BonusInfo[] newArray(int size) {
            return new BonusInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public BonusInfo(Bundle values) {
        // A null Bundle becomes an empty one, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
