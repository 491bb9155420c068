/*
 * Parcels a coupon record as one Bundle, so any set of keyed values round-trips through
 * writeToParcel and CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable coupon info record read from and written to a Parcel as a Bundle of its values. */
public class CouponInfo implements Parcelable {

    public static final Parcelable.Creator<CouponInfo> CREATOR = new Parcelable.Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            // This class's loader is passed so the bundle can rebuild app-defined values it holds.
            return new CouponInfo(in.readBundle(CouponInfo.class.getClassLoader()));
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public CouponInfo(Bundle values) {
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
