package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable session info record read from and written to a Parcel as a Bundle of its values. */
public class SessionInfo implements Parcelable {

    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in.readBundle(SessionInfo.class.getClassLoader()));
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    /** The values this record carries, keyed by field name. */
    public final Bundle values;

    public SessionInfo(Bundle values) {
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
