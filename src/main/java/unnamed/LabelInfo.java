/*
 * Parcelable with no fields. writeToParcel writes nothing, and CREATOR returns a fresh empty
 * instance without reading the parcel, so every round trip yields a blank value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class LabelInfo extends gxj {
    public LabelInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<LabelInfo> CREATOR = new Parcelable.Creator<LabelInfo>() {
        @Override
        public LabelInfo createFromParcel(Parcel source) {
            LabelInfo value = new LabelInfo();
            return value;
        }

        @Override
        public LabelInfo[] newArray(int size) {
            return new LabelInfo[size];
        }
    };
}
