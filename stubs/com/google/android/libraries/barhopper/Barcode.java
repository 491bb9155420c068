// Stand-in for the Barhopper barcode library (not its code): one detected barcode (format, raw value, corners).
package com.google.android.libraries.barhopper;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public class Barcode implements Parcelable {
    public static final Parcelable.Creator<Barcode> CREATOR = new Parcelable.Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel in) {
            return new Barcode(in);
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };

    public int format;
    public String rawValue;
    public boolean isRecognized;
    public double confidenceScore;
    public Point[] cornerPoints;

    public Barcode() {}

    public Barcode(Parcel in) {
        format = in.readInt();
        rawValue = in.readString();
        isRecognized = in.readInt() != 0;
        confidenceScore = in.readDouble();
        cornerPoints = in.createTypedArray(Point.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(format);
        out.writeString(rawValue);
        out.writeInt(isRecognized ? 1 : 0);
        out.writeDouble(confidenceScore);
        out.writeTypedArray(cornerPoints, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
