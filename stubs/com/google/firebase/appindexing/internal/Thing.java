// Stand-in for Firebase App Indexing (not its code): an indexable item.
package com.google.firebase.appindexing.internal;

public final class Thing extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
