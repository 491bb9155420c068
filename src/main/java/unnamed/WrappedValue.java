/*
 * Parcelable holder of one int: writeToParcel writes only that int and CREATOR reads it back into
 * a new instance, so a round trip keeps value alone, and equality and hash code depend on it too.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An integer value wrapped for a parcel (the e-money service provider's number, as
 * WrapperParcel's field 1). The constructor arguments only pick the message layout and are not
 * stored.
 */
public final class WrappedValue implements Parcelable, CardProvider {
    public static final Parcelable.Creator<WrappedValue> CREATOR =
            new Parcelable.Creator<WrappedValue>() {
                @Override
                public WrappedValue createFromParcel(Parcel parcel) {
                    // The constructor ignores its arguments, so any pair does; value is then
                    // filled straight from the parcel.
                    WrappedValue wrapped = new WrappedValue(0, 0);
                    wrapped.value = parcel.readInt();
                    return wrapped;
                }

                @Override
                public WrappedValue[] newArray(int size) {
                    return new WrappedValue[size];
                }
            };

    public int value;

    /**
     * Both arguments are dropped; a new instance starts with value 0.
     */
    public WrappedValue(int kind, int version) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedValue && ((WrappedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        // The int is its own hash, consistent with equals.
        return value;
    }
}
