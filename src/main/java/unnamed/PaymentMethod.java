/*
 * A Parcelable wrapper whose whole content is one Bundle. writeToParcel writes that bundle, and
 * CREATOR reads it back into a new instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable payment method record read from and written to a Parcel as a Bundle of its values. */
public class PaymentMethod implements Parcelable {

    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            // The class's own loader is passed so that Parcelable values inside the bundle can be
            // rebuilt.
            return new PaymentMethod(in.readBundle(PaymentMethod.class.getClassLoader()));
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public PaymentMethod(Bundle values) {
        // A null bundle is replaced by an empty one, so values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the bundle, matching createFromParcel, which reads only a bundle.
        out.writeBundle(values);
    }
}
