// Stand-in for the Barhopper barcode library (not its code): contact data found in a barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode$ContactInfo implements Parcelable {
    public static final Parcelable.Creator<Barcode$ContactInfo> CREATOR = new Parcelable.Creator<Barcode$ContactInfo>() {
        @Override
        public Barcode$ContactInfo createFromParcel(Parcel in) {
            return new Barcode$ContactInfo(in);
        }

        @Override
        public Barcode$ContactInfo[] newArray(int size) {
            return new Barcode$ContactInfo[size];
        }
    };

    public String title;
    public String organization;
    public String[] urls;

    public Barcode$ContactInfo() {}

    public Barcode$ContactInfo(Parcel in) {
        title = in.readString();
        organization = in.readString();
        urls = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(organization);
        out.writeStringArray(urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
