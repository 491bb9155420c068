/*
 * The record wraps a single Bundle. writeToParcel writes the Bundle whole and CREATOR reads it
 * back into a new instance, so every field round-trips through that one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable billing address record read from and written to a Parcel as a Bundle of its values. */
public class BillingAddress implements Parcelable {

    public static final Parcelable.Creator<BillingAddress> CREATOR = new Parcelable.Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(Parcel in) {
            // The class's own loader is passed so that parcelable values nested in the Bundle can
            // be unpacked.
            return new BillingAddress(in.readBundle(BillingAddress.class.getClassLoader()));
        }

        @Override
        public BillingAddress[] newArray(int size) {
            return new BillingAddress[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public BillingAddress(Bundle values) {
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
