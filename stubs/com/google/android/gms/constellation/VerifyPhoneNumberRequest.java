// Stand-in for Google Play services (not its code): a phone number verification request (policy, timeout, numbers, flags).
package com.google.android.gms.constellation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import java.util.List;

public final class VerifyPhoneNumberRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VerifyPhoneNumberRequest> CREATOR = new Parcelable.Creator<VerifyPhoneNumberRequest>() {
        @Override
        public VerifyPhoneNumberRequest createFromParcel(Parcel in) {
            ClassLoader loader = VerifyPhoneNumberRequest.class.getClassLoader();
            return new VerifyPhoneNumberRequest(in.readString(), in.readLong(), in.readValue(loader), in.readBundle(loader),
                    in.readArrayList(loader), in.readInt() != 0, in.readInt(), in.readArrayList(loader));
        }

        @Override
        public VerifyPhoneNumberRequest[] newArray(int size) {
            return new VerifyPhoneNumberRequest[size];
        }
    };

    public final String policyId;
    public final long timeoutMillis;
    /** Token request info (a parcelable). */
    public final Object idTokenRequest;
    public final Bundle extras;
    public final List phoneNumbers;
    public final boolean includeUnverified;
    public final int apiVersion;
    public final List verificationFlags;

    public VerifyPhoneNumberRequest(String policyId, long timeoutMillis, Object idTokenRequest, Bundle extras, List phoneNumbers,
            boolean includeUnverified, int apiVersion, List verificationFlags) {
        this.policyId = policyId;
        this.timeoutMillis = timeoutMillis;
        this.idTokenRequest = idTokenRequest;
        this.extras = extras;
        this.phoneNumbers = phoneNumbers == null ? new ArrayList() : phoneNumbers;
        this.includeUnverified = includeUnverified;
        this.apiVersion = apiVersion;
        this.verificationFlags = verificationFlags == null ? new ArrayList() : verificationFlags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(policyId);
        out.writeLong(timeoutMillis);
        out.writeValue(idTokenRequest);
        out.writeBundle(extras);
        out.writeList(phoneNumbers);
        out.writeInt(includeUnverified ? 1 : 0);
        out.writeInt(apiVersion);
        out.writeList(verificationFlags);
    }
}
