/*
 * Parcels a HeaderInfo and a StatusInfo2 together as fields 1 and 2. Equality and hashing delegate
 * to the two nested objects, so the status part matches only on equal code and message.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PairParcel extends AbstractSafeParcelable {

    public HeaderInfo header;
    public StatusInfo2 status;

    public static final Parcelable.Creator<PairParcel> CREATOR =
            new ParcelCreators(15);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PairParcel))
            return false;
        PairParcel m = (PairParcel) other;
        return ObjectUtils.equal(this.header, m.header) &&
                ObjectUtils.equal(this.status, m.status);
    }

    @Override
    public final int hashCode() {
        // With both fields null the hash is 31 * 31 = 961; a non-null part adds its own hashCode
        // in its slot.
        return Arrays.hashCode(new Object[]{this.header, this.status});
    }

    public PairParcel(HeaderInfo header, StatusInfo2 status) {
        this.header = header;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.header, flags);
        ParcelWriter.writeParcelable(dest, 2, this.status, flags);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    /**
     * The no-argument form leaves both parts null.
     */
    public PairParcel() {
    }

}
