/*
 * Wraps one WrappedValue for parceling as tagged field 1, with equality and hashing delegated to
 * that value. PaymentBundle holds one at its tag 37.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class WrapperParcel extends gxj {
    /**
     * Unlike the sibling holders, CREATOR here is a ZeroIndexedParcelCreator built with 0.
     */
    public static final Parcelable.Creator<WrapperParcel> CREATOR = new ZeroIndexedParcelCreator(0);
    public WrappedValue a;

    private WrapperParcel() {
    }

    public WrapperParcel(WrappedValue wrappedValue) {
        this.a = wrappedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapperParcel)) {
            return false;
        }
        return Objects.equals(this.a, ((WrapperParcel) obj).a);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over one element gives 31 plus the value's hash code, or exactly 31 when a
        // is null.
        return Objects.hash(new Object[]{this.a});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginWrite = ParcelHelper.beginWrite(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 1, this.a, i);
        ParcelHelper.finishWrite(parcel, beginWrite);
    }
}
