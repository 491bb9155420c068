// Stand-in for the Barhopper barcode library (not its code): a date and time found in a barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode$CalendarDateTime implements Parcelable {
    public static final Parcelable.Creator<Barcode$CalendarDateTime> CREATOR = new Parcelable.Creator<Barcode$CalendarDateTime>() {
        @Override
        public Barcode$CalendarDateTime createFromParcel(Parcel in) {
            return new Barcode$CalendarDateTime(in);
        }

        @Override
        public Barcode$CalendarDateTime[] newArray(int size) {
            return new Barcode$CalendarDateTime[size];
        }
    };

    public int year;
    public int month;
    public int day;
    public int hours;
    public int minutes;
    public int seconds;
    public boolean isUtc;
    public String rawValue;

    public Barcode$CalendarDateTime() {}

    public Barcode$CalendarDateTime(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
        isUtc = in.readInt() != 0;
        rawValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(hours);
        out.writeInt(minutes);
        out.writeInt(seconds);
        out.writeInt(isUtc ? 1 : 0);
        out.writeString(rawValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
