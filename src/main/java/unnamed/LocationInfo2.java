/*
 * A parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing, so an
 * instance round-trips as an empty payload and comes back as a fresh instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value, written in field order and read back by {@link #CREATOR}. */
public final class LocationInfo2 extends gxj {
    public LocationInfo2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<LocationInfo2> CREATOR = new Parcelable.Creator<LocationInfo2>() {
        @Override
        public LocationInfo2 createFromParcel(Parcel source) {
            LocationInfo2 value = new LocationInfo2();
            return value;
        }

        @Override
        public LocationInfo2[] newArray(int size) {
            return new LocationInfo2[size];
        }
    };
}
