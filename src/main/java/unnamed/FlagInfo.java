/*
 * Parcelable with no fields: writeToParcel writes nothing and the creator reads nothing, returning
 * a new empty instance, so both sides stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class FlagInfo extends gxj {
    public FlagInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<FlagInfo> CREATOR = new Parcelable.Creator<FlagInfo>() {
        @Override
        public FlagInfo createFromParcel(Parcel source) {
            FlagInfo value = new FlagInfo();
            return value;
        }

        @Override
        public FlagInfo[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects.
            return new FlagInfo[size];
        }
    };
}
