/*
 * Keeps all its data in one Bundle: writeToParcel writes that bundle, and CREATOR reads it back
 * with this class's class loader so that classes stored inside the bundle can be found when it is
 * unparcelled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable address extra record read from and written to a Parcel as a Bundle of its values. */
public class AddressExtra implements Parcelable {

    public static final Parcelable.Creator<AddressExtra> CREATOR = new Parcelable.Creator<AddressExtra>() {
        @Override
        public AddressExtra createFromParcel(Parcel in) {
            return new AddressExtra(in.readBundle(AddressExtra.class.getClassLoader()));
        }

        @Override
        public AddressExtra[] newArray(int size) {
            return new AddressExtra[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public AddressExtra(Bundle values) {
        // A null bundle becomes an empty one, including a null that readBundle returns, so values
        // is never null.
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
