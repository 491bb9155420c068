/*
 * Parcelable that pairs a name with a boolean flag, written as fields 2 and 3 of one object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedFlag> CREATOR = new CreatorFactory(9);
    final String name;
    final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        // The ids start at 2, not 1, and this class does not check the name for null.
        ParcelHelper.writeString(dest, 2, this.name);
        ParcelHelper.writeBoolean(dest, 3, this.enabled);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
