/*
 * Writes a MessengerCompat built on a main-looper Handler into a Parcel, reads it back through its
 * CREATOR, and expects the copy to equal the original.
 */
package com.google.android.gms.iid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.Handler;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MessengerCompatTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void roundTripsItsBinder() {
        MessengerCompat messenger = new MessengerCompat(new Handler(Looper.getMainLooper()));
        MessengerCompat back = (MessengerCompat) roundTrip(messenger, MessengerCompat.CREATOR);
        // The read-back object is a new instance, so this passes only if MessengerCompat.equals
        // compares what the two carry rather than identity.
        assertEquals(messenger, back);
    }
}
