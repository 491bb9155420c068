/*
 * Parcelable with no fields, which writes nothing but an object header and its matching close.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new CreatorFactory(6);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opening and closing the header together gives a reader an empty object it can skip past
        // whole.
        ParcelHelper.finishObjectHeader(dest, ParcelHelper.beginObjectHeader(dest, 20293));
    }

    public EmptyParcelable() {
        super(0);
    }
}
