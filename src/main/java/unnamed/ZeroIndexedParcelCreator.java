/*
 * Parcelable.Creator selected by a case number, of which only case 0 reads: it walks one object
 * block with ParcelHelper, keeps field 1 as a WrappedValue, skips the rest and returns a
 * WrapperParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the single-value safe parcelables, picked by case number: case 0 reads a
 * {@link WrapperParcel}, whose value is field 1 of the object block. Other fields are skipped.
 */
@SuppressWarnings("rawtypes")
public class ZeroIndexedParcelCreator implements Parcelable.Creator {
    private final int caseId;

    public ZeroIndexedParcelCreator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Other cases fail only when reading; newArray still answers them with a plain Object
        // array.
        if (caseId != 0) {
            throw new IllegalStateException("No parcelable for case " + caseId);
        }
        int end = ParcelHelper.beginRead(parcel);
        WrappedValue value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id: 0x00080001 gives 1.
            if ((char) header == 1) {
                value = (WrappedValue) ParcelHelper.readParcelable(parcel, header, WrappedValue.CREATOR);
            } else {
                ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.finishRead(parcel, end);
        // value stays null when field 1 is absent, and a repeated field 1 replaces the earlier
        // one.
        return new WrapperParcel(value);
    }

    @Override
    public Object[] newArray(int size) {
        return caseId == 0 ? new WrapperParcel[size] : new Object[size];
    }
}
