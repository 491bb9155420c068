/*
 * Parcelable holding a label, a count and an enabled flag, written as fields 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledCount> CREATOR = new CreatorFactory(16);
    final String label;
    final int count;
    final boolean enabled;

    public LabeledCount(String label, int count, boolean enabled) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        // No field 1 is written because the ids start at 2, and the reading side must use the same
        // numbers.
        ParcelHelper.writeString(dest, 2, this.label);
        ParcelHelper.writeInt(dest, 3, this.count);
        ParcelHelper.writeBoolean(dest, 4, this.enabled);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
