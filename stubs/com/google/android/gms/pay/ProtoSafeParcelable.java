// Stand-in for Google Play services (not its code): a parcelable carrying serialized proto bytes.
package com.google.android.gms.pay;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ProtoSafeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProtoSafeParcelable> CREATOR = new Parcelable.Creator<ProtoSafeParcelable>() {
        @Override
        public ProtoSafeParcelable createFromParcel(Parcel in) {
            return new ProtoSafeParcelable(in.createByteArray());
        }

        @Override
        public ProtoSafeParcelable[] newArray(int size) {
            return new ProtoSafeParcelable[size];
        }
    };

    /** The serialized proto. */
    public final byte[] a;

    public ProtoSafeParcelable(byte[] protoBytes) {
        this.a = protoBytes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(a);
    }
}
