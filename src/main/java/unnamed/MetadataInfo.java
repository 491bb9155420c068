/*
 * Parcels its whole state as one Bundle: writeToParcel writes it and CREATOR reads it back into a
 * new record.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable metadata info record read from and written to a Parcel as a Bundle of its values. */
public class MetadataInfo implements Parcelable {

    public static final Parcelable.Creator<MetadataInfo> CREATOR = new Parcelable.Creator<MetadataInfo>() {
        @Override
        public MetadataInfo createFromParcel(Parcel in) {
            // Reads with this class's loader so that Parcelable values inside the bundle can be
            // rebuilt from this app's classes.
            return new MetadataInfo(in.readBundle(MetadataInfo.class.getClassLoader()));
        }

        @Override
        public MetadataInfo[] newArray(int size) {
            return new MetadataInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public MetadataInfo(Bundle values) {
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
