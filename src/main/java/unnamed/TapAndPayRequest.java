/*
 * Writes an object header with nothing between begin and finish, so no fields are sent.
 */
package unnamed;

import android.os.Parcel;

/** A tap-and-pay request without fields: it is written as an empty object. */
public final class TapAndPayRequest extends dxd {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dxr.finishObjectHeader(parcel, dxr.beginObjectHeader(parcel));
    }
}
