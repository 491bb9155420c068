// Stand-in for Google Play services (not its code): payload bytes plus extra entries for secure payments.
package com.google.android.gms.wallet.firstparty.pm;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SecurePaymentsPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SecurePaymentsPayload> CREATOR = new Parcelable.Creator<SecurePaymentsPayload>() {
        @Override
        public SecurePaymentsPayload createFromParcel(Parcel in) {
            byte[] payload = in.createByteArray();
            Parcelable[] entries = in.readParcelableArray(SecurePaymentsPayload.class.getClassLoader());
            return new SecurePaymentsPayload(payload, entries);
        }

        @Override
        public SecurePaymentsPayload[] newArray(int size) {
            return new SecurePaymentsPayload[size];
        }
    };

    /** Serialized payload. */
    public final byte[] a;
    /** Extra entries (parcelable key/value items). */
    public final Object[] b;

    public SecurePaymentsPayload(byte[] payload, Object[] entries) {
        this.a = payload;
        this.b = entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(a);
        Parcelable[] entries = null;
        if (b != null) {
            entries = new Parcelable[b.length];
            for (int i = 0; i < b.length; i++) {
                entries[i] = (Parcelable) b[i];
            }
        }
        out.writeParcelableArray(entries, flags);
    }
}
