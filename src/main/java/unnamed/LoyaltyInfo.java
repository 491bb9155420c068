/*
 * Wraps a Bundle of values so it can travel as a Parcelable. Writing puts the whole bundle into
 * the parcel, and the CREATOR reads it back into a new record.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable loyalty info record read from and written to a Parcel as a Bundle of its values. */
public class LoyaltyInfo implements Parcelable {

    public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new Parcelable.Creator<LoyaltyInfo>() {
        @Override
        public LoyaltyInfo createFromParcel(Parcel in) {
            // Passes this class's loader so that classes stored in the bundle can be found when it
            // is unpacked.
            return new LoyaltyInfo(in.readBundle(LoyaltyInfo.class.getClassLoader()));
        }

        @Override
        public LoyaltyInfo[] newArray(int size) {
            return new LoyaltyInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public LoyaltyInfo(Bundle values) {
        // A null bundle becomes an empty one, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
