/*
 * Parcels a single boolean as field 1. It also offers a shared INSTANCE whose flag stays false,
 * because the private constructor leaves the field at its default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagHolder extends AbstractSafeParcelable {

    public boolean enabled;

    public static final Parcelable.Creator<FlagHolder> CREATOR =
            new ParcelCreators(19);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FlagHolder))
            return false;
        FlagHolder m = (FlagHolder) other;
        return ObjectUtils.equal(this.enabled, m.enabled);
    }

    @Override
    public final int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so the result is 31 + 1231 = 1262
        // or 31 + 1237 = 1268.
        return Arrays.hashCode(new Object[]{this.enabled});
    }


    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /** The shared holder, with the flag off. */
    public static final FlagHolder INSTANCE = new FlagHolder();

    /**
     * Private; other classes can only create a holder through the one-argument constructor.
     */
    private FlagHolder() {
    }

}
