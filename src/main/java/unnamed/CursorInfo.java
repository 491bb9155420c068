/*
 * A Parcelable with no fields: writeToParcel writes nothing, and CREATOR returns a new empty
 * instance without reading anything.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class CursorInfo extends gxj {
    public CursorInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<CursorInfo> CREATOR = new Parcelable.Creator<CursorInfo>() {
        @Override
        public CursorInfo createFromParcel(Parcel source) {
            // Reads nothing from source, which keeps it in step with the empty writeToParcel. A
            // field added later has to be written and read on both sides in the same order.
            CursorInfo value = new CursorInfo();
            return value;
        }

        @Override
        public CursorInfo[] newArray(int size) {
            return new CursorInfo[size];
        }
    };
}
