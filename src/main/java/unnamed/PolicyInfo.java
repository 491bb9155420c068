/*
 * Android rebuilds instances from a parcel through the public static CREATOR field, which it finds
 * by that exact name. The creator builds each instance with the no-argument constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class PolicyInfo extends gxj {
    public PolicyInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<PolicyInfo> CREATOR = new Parcelable.Creator<PolicyInfo>() {
        @Override
        public PolicyInfo createFromParcel(Parcel source) {
            PolicyInfo value = new PolicyInfo();
            return value;
        }

        @Override
        public PolicyInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new PolicyInfo[size];
        }
    };
}
