/*
 * Wraps one SizeSpec for parcelling as field 1. Equality and hashing delegate to SizeSpec, so two
 * holders match when their specs have equal flag, width and height.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ConfigHolder2 extends AbstractSafeParcelable {

    public SizeSpec config;

    public static final Parcelable.Creator<ConfigHolder2> CREATOR =
            new ParcelCreators(12);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ConfigHolder2))
            return false;
        ConfigHolder2 m = (ConfigHolder2) other;
        return ObjectUtils.equal(this.config, m.config);
    }

    @Override
    public final int hashCode() {
        // With a null config the hash is 31, the same for every holder of null.
        return Arrays.hashCode(new Object[]{this.config});
    }


    public ConfigHolder2(SizeSpec config) {
        this.config = config;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.config, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    public ConfigHolder2() {
    }

}
