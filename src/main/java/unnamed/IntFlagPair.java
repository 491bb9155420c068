/*
 * Pairs an int with a boolean for parcelling, writing the int as field 1 and the flag as field 2.
 * equals and hashCode both use the two fields in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntFlagPair extends AbstractSafeParcelable {

    public int value;
    public boolean enabled;

    public static final Parcelable.Creator<IntFlagPair> CREATOR =
            new ParcelCreators(10);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof IntFlagPair))
            return false;
        IntFlagPair m = (IntFlagPair) other;
        return ObjectUtils.equal(this.value, m.value) &&
                ObjectUtils.equal(this.enabled, m.enabled);
    }

    @Override
    public final int hashCode() {
        // Worked case: value 5 and enabled true give 31 + 5 = 36, then 36 * 31 + 1231 = 2347.
        return Arrays.hashCode(new Object[]{this.value, this.enabled});
    }

    public IntFlagPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.value);
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * Private; other classes must supply both values.
     */
    private IntFlagPair() {
    }

}
