// Stand-in for the Barhopper barcode library (not its code): boarding pass data found in a barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode$BoardingPass implements Parcelable {
    public static final Parcelable.Creator<Barcode$BoardingPass> CREATOR = new Parcelable.Creator<Barcode$BoardingPass>() {
        @Override
        public Barcode$BoardingPass createFromParcel(Parcel in) {
            return new Barcode$BoardingPass(in);
        }

        @Override
        public Barcode$BoardingPass[] newArray(int size) {
            return new Barcode$BoardingPass[size];
        }
    };

    public String passengerName;
    public String flightNumber;

    public Barcode$BoardingPass() {}

    public Barcode$BoardingPass(Parcel in) {
        passengerName = in.readString();
        flightNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(passengerName);
        out.writeString(flightNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
