/*
 * Carries all of its values in one Bundle, which is written and read whole, so a record survives a
 * parcel round trip.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable phone info record read from and written to a Parcel as a Bundle of its values. */
public class PhoneInfo implements Parcelable {

    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {
        @Override
        public PhoneInfo createFromParcel(Parcel in) {
            // Using the class's own loader lets the Bundle unparcel values of app classes.
            return new PhoneInfo(in.readBundle(PhoneInfo.class.getClassLoader()));
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public PhoneInfo(Bundle values) {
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
