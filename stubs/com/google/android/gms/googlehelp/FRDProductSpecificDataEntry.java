// Stand-in for Google Play services (not its code): one product-specific key/value for help.
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FRDProductSpecificDataEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FRDProductSpecificDataEntry> CREATOR = new Parcelable.Creator<FRDProductSpecificDataEntry>() {
        @Override
        public FRDProductSpecificDataEntry createFromParcel(Parcel in) {
            return new FRDProductSpecificDataEntry(in.readString(), in.readString());
        }

        @Override
        public FRDProductSpecificDataEntry[] newArray(int size) {
            return new FRDProductSpecificDataEntry[size];
        }
    };

    public final String a;
    public final String b;

    public FRDProductSpecificDataEntry(String key, String value) {
        this.a = key;
        this.b = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeString(b);
    }
}
