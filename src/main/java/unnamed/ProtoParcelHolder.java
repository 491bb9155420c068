/*
 * Wraps a single ProtoSafeParcelable so it can be written to a Parcel as tagged field 1. Holders
 * are compared and hashed by the wrapped value. PaymentBundle carries one of these at its tag 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.pay.ProtoSafeParcelable;

import j$.util.Objects;

public final class ProtoParcelHolder extends gxj {
    public static final Parcelable.Creator<ProtoParcelHolder> CREATOR = new IndexedParcelCreator(18);
    public ProtoSafeParcelable a;

    public ProtoParcelHolder(ProtoSafeParcelable protoSafeParcelable) {
        this.a = protoSafeParcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoParcelHolder)) {
            return false;
        }
        // Null-safe, so two holders that both wrap null are equal.
        return Objects.equals(this.a, ((ProtoParcelHolder) obj).a);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.a});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginWrite = ParcelHelper.beginWrite(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 1, this.a, i);
        // The value from beginWrite must be passed to finishWrite after the single field is
        // written.
        ParcelHelper.finishWrite(parcel, beginWrite);
    }

    private ProtoParcelHolder() {
    }
}
