/*
 * Safe-parcelable request parameters, written as numbered fields inside an object header.
 */
package unnamed;

import android.os.Parcel;

/**
 * The last-location request sent to the location service: the oldest fix accepted (in millis),
 * the granularity, whether to bypass the location settings, and the account impersonated (or
 * null).
 */
public final class LocationRequestParams extends dxd {
    final long maxAgeMillis;
    final int granularity;
    final boolean bypass;
    final Object impersonation;

    public LocationRequestParams(long maxAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // the last field. Field ids 1 to 3 pair maxAgeMillis, granularity and bypass with the
        // reader, so they must not be renumbered.
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeLong(parcel, 1, maxAgeMillis);
        dxr.writeInt(parcel, 2, granularity);
        dxr.writeBoolean(parcel, 3, bypass);
        dxr.finishObjectHeader(parcel, start);
    }
}
