// Stand-in for Google Play services (not its code): a phone number verification request.
package com.google.android.gms.constellation;

public final class VerifyPhoneNumberRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
