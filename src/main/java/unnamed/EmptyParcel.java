/*
 * Parcelable with no fields, whose writeToParcel writes only an opened and closed object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new CreatorFactory(8);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is begun and finished in one expression, so the written object is empty but
        // still framed for the reading side.
        ParcelHelper.finishObjectHeader(dest, ParcelHelper.beginObjectHeader(dest, 20293));
    }

    public EmptyParcel() {
        super(0);
    }
}
