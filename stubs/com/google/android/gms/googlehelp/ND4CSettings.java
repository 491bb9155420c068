// Stand-in for Google Play services (not its code): help settings for a country-specific flow (enabled, country code).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ND4CSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ND4CSettings> CREATOR = new Parcelable.Creator<ND4CSettings>() {
        @Override
        public ND4CSettings createFromParcel(Parcel in) {
            return new ND4CSettings(in.readInt() != 0, in.readString());
        }

        @Override
        public ND4CSettings[] newArray(int size) {
            return new ND4CSettings[size];
        }
    };

    public Boolean a;
    /** Country code. */
    public String b;

    public ND4CSettings(boolean enabled, String countryCode) {
        this.a = enabled;
        this.b = countryCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a != null && a ? 1 : 0);
        out.writeString(b);
    }
}
