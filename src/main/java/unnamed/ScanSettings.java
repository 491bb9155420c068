/*
 * Parcelable value of an account scan's settings, written and read as four ints in a fixed order.
 * The creator and writeToParcel must stay in step: the ints go out as maxAccounts, maxAge, mode,
 * then includeHidden as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings of an account scan: two limits (-1 for none), a mode and whether to include hidden accounts. */
public final class ScanSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanSettings> CREATOR = new Parcelable.Creator<ScanSettings>() {
        @Override
        public ScanSettings createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads match the write order; any
            // nonzero last int reads back as true.
            return new ScanSettings(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public ScanSettings[] newArray(int size) {
            return new ScanSettings[size];
        }
    };
    public final int maxAccounts;
    public final int maxAge;
    public final int mode;
    public final boolean includeHidden;

    public ScanSettings(int maxAccounts, int maxAge, int mode, boolean includeHidden) {
        this.maxAccounts = maxAccounts;
        this.maxAge = maxAge;
        this.mode = mode;
        this.includeHidden = includeHidden;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxAccounts);
        dest.writeInt(maxAge);
        dest.writeInt(mode);
        // The boolean is written as an int, so the reader must turn it back with a nonzero test.
        dest.writeInt(includeHidden ? 1 : 0);
    }
}
