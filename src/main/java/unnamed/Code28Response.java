/*
 * Wraps a Bundle for a Parcel: writeToParcel writes it as is and CREATOR reads it back, so both
 * must keep this one-Bundle layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable response of Tap and Pay callback code 28, carried as a Bundle of its values. */
public class Code28Response implements Parcelable {

    public static final Parcelable.Creator<Code28Response> CREATOR = new Parcelable.Creator<Code28Response>() {
        @Override
        public Code28Response createFromParcel(Parcel in) {
            // Reads the Bundle with this class's loader so that parcelables nested in it can be
            // rebuilt.
            return new Code28Response(in.readBundle(Code28Response.class.getClassLoader()));
        }

        @Override
        public Code28Response[] newArray(int size) {
            return new Code28Response[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public Code28Response(Bundle values) {
        // A null Bundle becomes an empty one, so values and the written parcel are never null.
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
