/*
 * Pairs an int code with a ValueDetails and writes them to a Parcel as tagged fields 1 and 2
 * between a begin and finish call. Equality and hashing use the same two values, so instances with
 * equal contents behave as equal keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class CodedValueParcel extends gxj {
    public static final Parcelable.Creator<CodedValueParcel> CREATOR = new IndexedParcelCreator(20);
    public int a;
    public ValueDetails b;

    private CodedValueParcel() {
    }

    public CodedValueParcel(int i, ValueDetails valueDetails) {
        this.a = i;
        this.b = valueDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodedValueParcel)) {
            return false;
        }
        CodedValueParcel codedValueParcel = (CodedValueParcel) obj;
        // Comparing the boxed ints amounts to plain int equality; b is then compared with the
        // null-safe Objects.equals, so two instances with equal a and both b null are equal.
        if (Objects.equals(Integer.valueOf(this.a), Integer.valueOf(codedValueParcel.a))) {
            return Objects.equals(this.b, codedValueParcel.b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.a), this.b});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginWrite must be handed back to finishWrite after the last field
        // is written.
        int beginWrite = ParcelHelper.beginWrite(parcel, 20293);
        ParcelHelper.writeInt(parcel, 1, this.a);
        ParcelHelper.writeParcelable(parcel, 2, this.b, i);
        ParcelHelper.finishWrite(parcel, beginWrite);
    }
}
