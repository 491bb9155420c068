/*
 * A Parcelable holder of a Bundle of shipping address values. The parcel carries only that Bundle,
 * so writeToParcel and CREATOR must keep reading and writing the same single Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable shipping address record read from and written to a Parcel as a Bundle of its values. */
public class ShippingAddress implements Parcelable {

    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            // Reads with this class's loader so that any Parcelable values inside the Bundle can
            // be rebuilt.
            return new ShippingAddress(in.readBundle(ShippingAddress.class.getClassLoader()));
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public ShippingAddress(Bundle values) {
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
