/*
 * Holds an enabled flag with a width and a height and parcels them as fields 1 to 3. ConfigHolder2
 * wraps it, so its equals and hashCode also decide that holder's.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SizeSpec extends AbstractSafeParcelable {

    public boolean enabled;
    public int width;
    public int height;

    public static final Parcelable.Creator<SizeSpec> CREATOR =
            new ParcelCreators(18);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SizeSpec))
            return false;
        SizeSpec m = (SizeSpec) other;
        return ObjectUtils.equal(this.enabled, m.enabled) &&
                ObjectUtils.equal(this.width, m.width) &&
                ObjectUtils.equal(this.height, m.height);
    }

    @Override
    public final int hashCode() {
        // Worked case: false, 2 and 3 give 1268, then 1268 * 31 + 2 = 39310, then 39310 * 31 + 3 =
        // 1218613.
        return Arrays.hashCode(new Object[]{this.enabled, this.width, this.height});
    }


    public SizeSpec(boolean enabled, int width, int height) {
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        ParcelWriter.writeInt(dest, 2, this.width);
        ParcelWriter.writeInt(dest, 3, this.height);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * The no-argument form leaves enabled false and both sizes 0.
     */
    public SizeSpec() {
    }

}
