package unnamed;

import android.os.Parcel;

/** A request without fields: it is written as an empty object (see SafeParcelCreator case 18). */
public final class EmptyHolder extends dxd {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header and closes it at once, so nothing is written in between; the
        // flags are ignored.
        dxr.finishObjectHeader(parcel, dxr.beginObjectHeader(parcel));
    }
}
