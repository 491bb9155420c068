/*
 * Carries six arrays plus a flag, a count and a nested value across a Parcel. The constructor
 * stores the caller's arrays by reference. writeToParcel emits all nine fields as ids 1 to 9 in
 * declaration order, and equals and hashCode compare the arrays by content rather than by
 * identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ArrayBundle extends AbstractSafeParcelable {

    public IntAmount[] entries;
    public String[] names;
    public String[] tags;
    public String[] labels;
    public String[] keys;
    public String[] values;
    public boolean expanded;
    public int count;
    public IntValue meta;

    /**
     * Uses ParcelCreator, not ParcelCreators, with argument 1; NotificationData uses the same
     * class with 0.
     */
    public static final Parcelable.Creator<ArrayBundle> CREATOR =
            new ParcelCreator(1);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ArrayBundle))
            return false;
        ArrayBundle m = (ArrayBundle) other;
        // Arrays.equals treats two null arrays as equal, but a null array against an empty one as
        // unequal. Elements are compared with their own equals, one level deep.
        return Arrays.equals(this.entries, m.entries) &&
                Arrays.equals(this.names, m.names) &&
                Arrays.equals(this.tags, m.tags) &&
                Arrays.equals(this.labels, m.labels) &&
                Arrays.equals(this.keys, m.keys) &&
                Arrays.equals(this.values, m.values) &&
                ObjectUtils.equal(this.expanded, m.expanded) &&
                ObjectUtils.equal(this.count, m.count) &&
                ObjectUtils.equal(this.meta, m.meta);
    }

    @Override
    public final int hashCode() {
        // Each array is first reduced to its content hash, so a null array contributes 0 and an
        // empty one contributes 1. This keeps hashCode consistent with the content-based equals.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.entries), Arrays.hashCode(this.names), Arrays.hashCode(this.tags), Arrays.hashCode(this.labels), Arrays.hashCode(this.keys), Arrays.hashCode(this.values), this.expanded, this.count, this.meta});
    }

    public ArrayBundle(IntAmount[] entries, String[] names, String[] tags, String[] labels, String[] keys, String[] values, boolean expanded, int count, IntValue meta) {
        this.entries = entries;
        this.names = names;
        this.tags = tags;
        this.labels = labels;
        this.keys = keys;
        this.values = values;
        this.expanded = expanded;
        this.count = count;
        this.meta = meta;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        // entries is written with writeTypedArray and the other five arrays with writeStringArray,
        // matching their element types.
        ParcelWriter.writeTypedArray(dest, 1, this.entries, flags);
        ParcelWriter.writeStringArray(dest, 2, this.names);
        ParcelWriter.writeStringArray(dest, 3, this.tags);
        ParcelWriter.writeStringArray(dest, 4, this.labels);
        ParcelWriter.writeStringArray(dest, 5, this.keys);
        ParcelWriter.writeStringArray(dest, 6, this.values);
        ParcelWriter.writeBoolean(dest, 7, this.expanded);
        ParcelWriter.writeInt(dest, 8, this.count);
        ParcelWriter.writeParcelable(dest, 9, this.meta, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    public ArrayBundle() {
    }

}
