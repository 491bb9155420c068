// Stand-in for Google Play services (not its code): base of parcelable value classes; subclasses write their own fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Subclass parcels here lack Play services' SafeParcel header and field ids.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
