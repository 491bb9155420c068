/*
 * A Parcelable value with no fields: writing emits nothing, and the creator returns a new empty
 * instance without reading from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class RoleInfo extends gxj {
    public RoleInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<RoleInfo> CREATOR = new Parcelable.Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel source) {
            RoleInfo value = new RoleInfo();
            return value;
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };
}
