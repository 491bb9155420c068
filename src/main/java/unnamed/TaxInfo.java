/*
 * A Parcelable that keeps all its data in one Bundle. writeToParcel writes the Bundle and CREATOR
 * reads it back, so the two must stay symmetric.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable tax info record read from and written to a Parcel as a Bundle of its values. */
public class TaxInfo implements Parcelable {

    public static final Parcelable.Creator<TaxInfo> CREATOR = new Parcelable.Creator<TaxInfo>() {
        @Override
        public TaxInfo createFromParcel(Parcel in) {
            // Reads with this class's loader, so this app's Parcelable values inside the Bundle
            // can be unmarshalled.
            return new TaxInfo(in.readBundle(TaxInfo.class.getClassLoader()));
        }

        @Override
        public TaxInfo[] newArray(int size) {
            return new TaxInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public TaxInfo(Bundle values) {
        // A null Bundle, such as one read from a parcel that wrote null, becomes an empty one, so
        // values is never null.
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        // Reports no special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the Bundle; any field added to this class must go into values or be written
        // here and read in CREATOR.
        out.writeBundle(values);
    }
}
