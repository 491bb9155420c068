// Stand-in for the Barhopper barcode library (not its code): an address found in a barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode$Address implements Parcelable {
    public static final Parcelable.Creator<Barcode$Address> CREATOR = new Parcelable.Creator<Barcode$Address>() {
        @Override
        public Barcode$Address createFromParcel(Parcel in) {
            return new Barcode$Address(in);
        }

        @Override
        public Barcode$Address[] newArray(int size) {
            return new Barcode$Address[size];
        }
    };

    public int addressType;
    public String[] addressLines;

    public Barcode$Address() {}

    public Barcode$Address(Parcel in) {
        addressType = in.readInt();
        addressLines = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(addressType);
        out.writeStringArray(addressLines);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
