/*
 * Wraps its values in a single Bundle: writeToParcel writes it, and CREATOR reads it back with
 * this class's loader so that parcelable classes kept in the bundle resolve when it is read.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable alert info record read from and written to a Parcel as a Bundle of its values. */
public class AlertInfo implements Parcelable {

    public static final Parcelable.Creator<AlertInfo> CREATOR = new Parcelable.Creator<AlertInfo>() {
        @Override
        public AlertInfo createFromParcel(Parcel in) {
            return new AlertInfo(in.readBundle(AlertInfo.class.getClassLoader()));
        }

        @Override
        public AlertInfo[] newArray(int size) {
            return new AlertInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public AlertInfo(Bundle values) {
        // Null, whether passed in or returned by readBundle, becomes an empty Bundle, so values is
        // never null.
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
