// Stand-in for Google Play services (not its code): an in-app payment credential (token PAN, cryptogram, expiry, ECI).
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RetrieveInAppPaymentCredentialResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR = new Parcelable.Creator<RetrieveInAppPaymentCredentialResponse>() {
        @Override
        public RetrieveInAppPaymentCredentialResponse createFromParcel(Parcel in) {
            return new RetrieveInAppPaymentCredentialResponse(in.readString(), in.createByteArray(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public RetrieveInAppPaymentCredentialResponse[] newArray(int size) {
            return new RetrieveInAppPaymentCredentialResponse[size];
        }
    };

    /** Token PAN. */
    public final String a;
    /** Cryptogram. */
    public final byte[] b;
    /** Expiration month. */
    public final int c;
    /** Expiration year. */
    public final int d;
    /** ECI indicator. */
    public final String e;
    /** Transaction correlation id. */
    public final String f;

    public RetrieveInAppPaymentCredentialResponse(String tokenPan, byte[] cryptogram, int expirationMonth, int expirationYear, String eciIndicator, String transactionCorrelationId) {
        this.a = tokenPan;
        this.b = cryptogram;
        this.c = expirationMonth;
        this.d = expirationYear;
        this.e = eciIndicator;
        this.f = transactionCorrelationId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeByteArray(b);
        out.writeInt(c);
        out.writeInt(d);
        out.writeString(e);
        out.writeString(f);
    }
}
