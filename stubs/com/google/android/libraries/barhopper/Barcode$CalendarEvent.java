// Stand-in for the Barhopper barcode library (not its code): a calendar event found in a barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode$CalendarEvent implements Parcelable {
    public static final Parcelable.Creator<Barcode$CalendarEvent> CREATOR = new Parcelable.Creator<Barcode$CalendarEvent>() {
        @Override
        public Barcode$CalendarEvent createFromParcel(Parcel in) {
            return new Barcode$CalendarEvent(in);
        }

        @Override
        public Barcode$CalendarEvent[] newArray(int size) {
            return new Barcode$CalendarEvent[size];
        }
    };

    public String summary;
    public String description;
    public String location;

    public Barcode$CalendarEvent() {}

    public Barcode$CalendarEvent(Parcel in) {
        summary = in.readString();
        description = in.readString();
        location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(summary);
        out.writeString(description);
        out.writeString(location);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
