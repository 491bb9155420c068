/*
 * Parcelable that pairs a flag with a count. It has value equality over both, and they are stored
 * as fields 1 and 2 in the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ToggleCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ToggleCount> CREATOR = new CreatorFactory(18);
    public boolean enabled;
    public int count;

    public ToggleCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    /**
     * Leaves enabled false and count 0, so the result equals new ToggleCount(false, 0).
     */
    private ToggleCount() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleCount) {
            ToggleCount rhs = (ToggleCount) obj;
            // The values are boxed and compared with Objects.equals, which compares by value, so
            // two separate ToggleCount(true, 3) objects are equal.
            return Objects.equals(Boolean.valueOf(this.enabled), Boolean.valueOf(rhs.enabled)) && Objects.equals(Integer.valueOf(this.count), Integer.valueOf(rhs.count));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal objects always give the same
        // hash.
        return Objects.hash(Boolean.valueOf(this.enabled), Integer.valueOf(this.count));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeBoolean(dest, 1, this.enabled);
        ParcelHelper.writeInt(dest, 2, this.count);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
