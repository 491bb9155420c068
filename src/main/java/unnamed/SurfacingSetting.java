/*
 * Wraps one int setting value for parceling: writeToParcel writes only that int, and the creator
 * reads it back into a new instance, passing 0 for the unused second argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable value of a wallet surfacing setting (1 disabled, 3 enabled). */
public final class SurfacingSetting extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SurfacingSetting> CREATOR = new Parcelable.Creator<SurfacingSetting>() {
        @Override
        public SurfacingSetting createFromParcel(Parcel in) {
            SurfacingSetting setting = new SurfacingSetting(in.readInt(), 0);
            return setting;
        }

        @Override
        public SurfacingSetting[] newArray(int size) {
            return new SurfacingSetting[size];
        }
    };
    public int value;

    /** Creates a setting with the given value; the second argument is unused. */
    public SurfacingSetting(int value, int unused) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single int is the whole parcel form, so adding a field means changing createFromParcel
        // in the same order.
        dest.writeInt(value);
    }
}
