/*
 * A Parcelable holder of a Bundle of shipping option values. The parcel carries nothing but that
 * Bundle, so writing and reading in CREATOR must stay matched.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable shipping options record read from and written to a Parcel as a Bundle of its values. */
public class ShippingOptions implements Parcelable {

    public static final Parcelable.Creator<ShippingOptions> CREATOR = new Parcelable.Creator<ShippingOptions>() {
        @Override
        public ShippingOptions createFromParcel(Parcel in) {
            // Uses this class's loader so that Parcelable entries inside the Bundle can be
            // rebuilt.
            return new ShippingOptions(in.readBundle(ShippingOptions.class.getClassLoader()));
        }

        @Override
        public ShippingOptions[] newArray(int size) {
            return new ShippingOptions[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public ShippingOptions(Bundle values) {
        // A null Bundle is replaced with an empty one, so values is never null.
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
