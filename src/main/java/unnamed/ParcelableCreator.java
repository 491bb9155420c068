/*
 * Builds parcelables from a Parcel for the case number fixed at construction. Only case 1 is
 * handled, and it reads a StringPairParcelable from the parcel's current position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator shared by small parcelables, picked by case number: case 1 reads a
 * {@link StringPairParcelable}.
 */
@SuppressWarnings("rawtypes")
public class ParcelableCreator implements Parcelable.Creator {
    private final int caseId;

    public ParcelableCreator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (caseId == 1) {
            return new StringPairParcelable(in);
        }
        // Any other case fails here on read.
        throw new IllegalStateException("No parcelable for case " + caseId);
    }

    @Override
    public Object[] newArray(int size) {
        if (caseId == 1) {
            return new StringPairParcelable[size];
        }
        // For any other case, newArray still returns a plain Object array of the requested size.
        return new Object[size];
    }
}
