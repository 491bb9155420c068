/*
 * Pairs an int code with a message string, parcelled as fields 1 and 2. PairParcel and
 * SettingsState embed it and rely on its equals and hashCode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StatusInfo2 extends AbstractSafeParcelable {

    public int code;
    public String message;

    public static final Parcelable.Creator<StatusInfo2> CREATOR =
            new ParcelCreators(13);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StatusInfo2))
            return false;
        StatusInfo2 m = (StatusInfo2) other;
        return ObjectUtils.equal(this.code, m.code) &&
                ObjectUtils.equal(this.message, m.message);
    }

    @Override
    public final int hashCode() {
        // Code 0 with a null message hashes to 31 * 31 = 961, the same value PairParcel gives for
        // two null parts.
        return Arrays.hashCode(new Object[]{this.code, this.message});
    }

    public StatusInfo2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.code);
        ParcelWriter.writeString(dest, 2, this.message);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * Leaves code 0 and message null.
     */
    public StatusInfo2() {
    }

}
