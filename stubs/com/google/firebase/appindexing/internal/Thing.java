// Stand-in for Firebase App Indexing (not its code): an indexable item, kept as a Bundle of properties plus id and type.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Thing extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Thing> CREATOR = new Parcelable.Creator<Thing>() {
        @Override
        public Thing createFromParcel(Parcel in) {
            return new Thing(in.readBundle(Thing.class.getClassLoader()), in.readString(), in.readString());
        }

        @Override
        public Thing[] newArray(int size) {
            return new Thing[size];
        }
    };

    public final Bundle properties;
    public final String id;
    public final String type;

    public Thing(Bundle properties, String id, String type) {
        this.properties = properties;
        this.id = id;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(properties);
        out.writeString(id);
        out.writeString(type);
    }
}
