/*
 * Wraps a single int identifier as a parcelable value, the kind CompositeRef carries under field
 * id 1. equals and hashCode depend on the id alone, and writeToParcel stores it under field id 1
 * for the creator built with 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RecordId extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordId> CREATOR = new SafeParcelCreator(6);
    public int recordId;

    private RecordId() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordId)) {
            return false;
        }
        return ObjectUtils.equal(Integer.valueOf(this.recordId), Integer.valueOf(((RecordId) obj).recordId));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.recordId)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriting = ParcelWriter.beginWriting(parcel);
        // The type 6 reader knows only field id 1 and skips any other, so a parcel without this
        // field yields a RecordId of 0.
        ParcelWriter.writeInt(parcel, 1, this.recordId);
        ParcelWriter.finishWriting(parcel, beginWriting);
    }

    public RecordId(int recordId) {
        this.recordId = recordId;
    }
}
