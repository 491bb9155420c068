/*
 * Parcels the record by writing its whole value Bundle, and CREATOR rebuilds it from the Bundle it
 * reads back. So both sides rely on the Parcel holding exactly one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable email info record read from and written to a Parcel as a Bundle of its values. */
public class EmailInfo implements Parcelable {

    public static final Parcelable.Creator<EmailInfo> CREATOR = new Parcelable.Creator<EmailInfo>() {
        @Override
        public EmailInfo createFromParcel(Parcel in) {
            // Uses this class's loader, so Parcelable values inside the Bundle can be
            // unmarshalled.
            return new EmailInfo(in.readBundle(EmailInfo.class.getClassLoader()));
        }

        @Override
        public EmailInfo[] newArray(int size) {
            return new EmailInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public EmailInfo(Bundle values) {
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
