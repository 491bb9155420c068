/*
 * Wraps one Bundle and parcels it whole: writeToParcel writes the bundle and CREATOR reads it back
 * with this class's loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable fraud info record read from and written to a Parcel as a Bundle of its values. */
public class FraudInfo implements Parcelable {

    public static final Parcelable.Creator<FraudInfo> CREATOR = new Parcelable.Creator<FraudInfo>() {
        @Override
        public FraudInfo createFromParcel(Parcel in) {
            // The class loader lets custom Parcelable values inside the bundle be rebuilt when
            // read.
            return new FraudInfo(in.readBundle(FraudInfo.class.getClassLoader()));
        }

        @Override
        public FraudInfo[] newArray(int size) {
            return new FraudInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public FraudInfo(Bundle values) {
        // A null bundle becomes an empty one, so values is never null.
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
