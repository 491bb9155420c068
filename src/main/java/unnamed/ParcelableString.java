/*
 * Wraps one string in a parcelable object whose only field, number 2, holds that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new CreatorFactory(5);
    final String value;

    public ParcelableString(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        // The single field uses id 2, so id 1 is never written.
        ParcelHelper.writeString(dest, 2, this.value);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
