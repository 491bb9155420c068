// Stand-in for Google Play services (not its code): payload bytes plus extra entries for secure payments.
package com.google.android.gms.wallet.firstparty.pm;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.SecurePayloadEntry;

public final class SecurePaymentsPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SecurePaymentsPayload> CREATOR = new Parcelable.Creator<SecurePaymentsPayload>() {
        @Override
        public SecurePaymentsPayload createFromParcel(Parcel in) {
            byte[] payload = in.createByteArray();
            SecurePayloadEntry[] entries = in.createTypedArray(SecurePayloadEntry.CREATOR);
            return new SecurePaymentsPayload(payload, entries);
        }

        @Override
        public SecurePaymentsPayload[] newArray(int size) {
            return new SecurePaymentsPayload[size];
        }
    };

    /** Serialized payload. */
    public final byte[] a;
    /** Extra entries (parcelable typed items). */
    public final SecurePayloadEntry[] b;

    public SecurePaymentsPayload(byte[] payload, SecurePayloadEntry[] entries) {
        this.a = payload;
        this.b = entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(a);
        out.writeTypedArray(b, flags);
    }
}
