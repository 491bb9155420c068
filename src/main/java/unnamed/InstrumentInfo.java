/*
 * Parcelable wrapper around a Bundle of values. writeToParcel writes only that bundle, and CREATOR
 * reads it back into a new instance, so reading and writing must both stay a single bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable instrument info record read from and written to a Parcel as a Bundle of its values. */
public class InstrumentInfo implements Parcelable {

    public static final Parcelable.Creator<InstrumentInfo> CREATOR = new Parcelable.Creator<InstrumentInfo>() {
        @Override
        public InstrumentInfo createFromParcel(Parcel in) {
            // The class's own loader is passed so that classes stored in the bundle can be
            // resolved when it is unpacked.
            return new InstrumentInfo(in.readBundle(InstrumentInfo.class.getClassLoader()));
        }

        @Override
        public InstrumentInfo[] newArray(int size) {
            return new InstrumentInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public InstrumentInfo(Bundle values) {
        // A null bundle is replaced by an empty one, so values is never null.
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
