/*
 * An immutable value that crosses process boundaries. The constructor fixes ten fields,
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of an in-app payment credential request: nonce, amount in micros, currency number,
 * whether a PSD2-compliant cryptogram is wanted, the merchant identification and an optional OTP
 * with its session id. The unused slots are sent as they are given.
 */
public final class CredentialRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialRequestParams> CREATOR = new Parcelable.Creator<CredentialRequestParams>() {
        @Override
        public CredentialRequestParams createFromParcel(Parcel in) {
            // The reads must mirror writeToParcel's order exactly. Java evaluates arguments left
            // to right, so each read lines up with its constructor parameter; reordering either
            // side silently shifts every later field.
            return new CredentialRequestParams(in.readLong(), in.readLong(), in.readString(), in.readInt(),
                    in.readString(), in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readString());
        }

        @Override
        public CredentialRequestParams[] newArray(int size) {
            return new CredentialRequestParams[size];
        }
    };

    public final long nonce;
    /**
     * Amounts are in micros: 12.50 of a currency is 12,500,000.
     */
    public final long amountMicros;
    public final String extra;
    public final int flags;
    public final String extraId;
    public final int currencyNumber;
    /**
     * Crosses the parcel as an int, because Parcel has no plain boolean write here.
     */
    public final boolean usePsd2;
    public final String merchantIdentification;
    public final String otp;
    public final String otpSessionId;

    public CredentialRequestParams(long nonce, long amountMicros, String extra, int flags, String extraId,
            int currencyNumber, boolean usePsd2, String merchantIdentification, String otp, String otpSessionId) {
        this.nonce = nonce;
        this.amountMicros = amountMicros;
        this.extra = extra;
        this.flags = flags;
        this.extraId = extraId;
        this.currencyNumber = currencyNumber;
        this.usePsd2 = usePsd2;
        this.merchantIdentification = merchantIdentification;
        this.otp = otp;
        this.otpSessionId = otpSessionId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(nonce);
        out.writeLong(amountMicros);
        out.writeString(extra);
        // This writes this.flags, the field. The parameter flags holds the parcel-write flags and
        // shadows it.
        out.writeInt(this.flags);
        out.writeString(extraId);
        out.writeInt(currencyNumber);
        // The boolean is written as 1 or 0; CREATOR treats any nonzero value as true.
        out.writeInt(usePsd2 ? 1 : 0);
        out.writeString(merchantIdentification);
        // The strings may be null, because writeString accepts null and readString gives it back.
        out.writeString(otp);
        out.writeString(otpSessionId);
    }
}
