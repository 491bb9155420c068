/*
 * Carries three strings fixed at construction and two mutable values. writeToParcel and the
 * creator must keep the same order: the three strings, then currency, then value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe-parcelable value holding currency, value, written in field order and read back by {@link #CREATOR}. */
public final class AuthTokenInfo extends gxj {
    public final String p0;
    public final String p1;
    public final String p2;
    public Object currency;
    public Object value;

    public AuthTokenInfo(String arg0, String arg1, String arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in constructor order, so that createFromParcel's three readString calls map back
        // to the same fields.
        dest.writeString(p0);
        dest.writeString(p1);
        dest.writeString(p2);
        // writeValue tags each value with its type, so any type Parcel supports (or null) can be
        // stored and later read back with readValue.
        dest.writeValue(currency);
        dest.writeValue(value);
    }

    public static final Parcelable.Creator<AuthTokenInfo> CREATOR = new Parcelable.Creator<AuthTokenInfo>() {
        @Override
        public AuthTokenInfo createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, so the three reads fill arg0, arg1 and
            // arg2 in the order they were written.
            AuthTokenInfo value = new AuthTokenInfo(source.readString(), source.readString(), source.readString());
            // This class's loader is given so that Parcelable values written through writeValue
            // can be recreated.
            value.currency = source.readValue(AuthTokenInfo.class.getClassLoader());
            value.value = source.readValue(AuthTokenInfo.class.getClassLoader());
            return value;
        }

        @Override
        public AuthTokenInfo[] newArray(int size) {
            return new AuthTokenInfo[size];
        }
    };
}
