// Stand-in for Google Play services (not its code): a request for an in-app payment credential for one card.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RetrieveInAppPaymentCredentialRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialRequest> CREATOR = new Parcelable.Creator<RetrieveInAppPaymentCredentialRequest>() {
        @Override
        public RetrieveInAppPaymentCredentialRequest createFromParcel(Parcel in) {
            ClassLoader loader = RetrieveInAppPaymentCredentialRequest.class.getClassLoader();
            return new RetrieveInAppPaymentCredentialRequest(in.readString(), in.readString(), in.readValue(loader), in.readValue(loader), in.readInt() != 0, in.readInt());
        }

        @Override
        public RetrieveInAppPaymentCredentialRequest[] newArray(int size) {
            return new RetrieveInAppPaymentCredentialRequest[size];
        }
    };

    /** Account name. */
    public final String a;
    /** Billing card id. */
    public final String b;
    /** Credential request parameters (parcelable). */
    public final Object c;
    public final Object d;
    /** Whether server calls may be deferred until the cryptogram is made. */
    public final boolean e;
    public final int f;

    public RetrieveInAppPaymentCredentialRequest(String account, String billingCardId, Object credentialRequestParams, Object extra, boolean deferRpcs, int flags) {
        this.a = account;
        this.b = billingCardId;
        this.c = credentialRequestParams;
        this.d = extra;
        this.e = deferRpcs;
        this.f = flags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(b);
        out.writeValue(c);
        out.writeValue(d);
        out.writeInt(e ? 1 : 0);
        out.writeInt(f);
    }
}
