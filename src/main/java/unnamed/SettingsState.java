/*
 * Combines two flags with a nested StatusInfo2 and a ConfigHolder2, which itself wraps a SizeSpec.
 * Equality recurses through the same nesting: it compares the flags, then code and message, then
 * the inner spec's flag, width and height.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SettingsState extends AbstractSafeParcelable {

    public boolean enabled;
    public StatusInfo2 info;
    public ConfigHolder2 details;
    public boolean visible;

    public static final Parcelable.Creator<SettingsState> CREATOR =
            new ParcelCreators(11);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SettingsState))
            return false;
        SettingsState m = (SettingsState) other;
        return ObjectUtils.equal(this.enabled, m.enabled) &&
                ObjectUtils.equal(this.info, m.info) &&
                ObjectUtils.equal(this.details, m.details) &&
                ObjectUtils.equal(this.visible, m.visible);
    }

    @Override
    public final int hashCode() {
        // Two false flags with null info and details hash to 37776225: 1268, then 39308, then
        // 1218548, then 1218548 * 31 + 1237.
        return Arrays.hashCode(new Object[]{this.enabled, this.info, this.details, this.visible});
    }

    public SettingsState(boolean enabled, StatusInfo2 info, ConfigHolder2 details, boolean visible) {
        this.enabled = enabled;
        this.info = info;
        this.details = details;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        // The booleans take ids 1 and 4, on either side of the two nested objects at 2 and 3.
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        ParcelWriter.writeParcelable(dest, 2, this.info, flags);
        ParcelWriter.writeParcelable(dest, 3, this.details, flags);
        ParcelWriter.writeBoolean(dest, 4, this.visible);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    public SettingsState() {
    }

}
