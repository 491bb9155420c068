/*
 * Parcels three untyped fields with Parcel.writeValue and rebuilds them in the same order through
 * CREATOR, so the write and read sequences must stay aligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value holding timestamp, memo, status, written in field order and read back by {@link #CREATOR}. */
public final class LocationInfo extends gxj {
    public Object timestamp;
    public Object memo;
    public Object status;

    public LocationInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so each field must hold a kind Parcel
        // supports. For example, a Long timestamp and a String memo come back as a Long and a
        // String.
        dest.writeValue(timestamp);
        dest.writeValue(memo);
        dest.writeValue(status);
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
            LocationInfo value = new LocationInfo();
            // Reading with this class's loader lets parcelable values of app classes be recreated.
            // Reordering these three reads would swap the fields.
            value.timestamp = source.readValue(LocationInfo.class.getClassLoader());
            value.memo = source.readValue(LocationInfo.class.getClassLoader());
            value.status = source.readValue(LocationInfo.class.getClassLoader());
            return value;
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
