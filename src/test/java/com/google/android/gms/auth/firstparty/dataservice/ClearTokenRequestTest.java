/*
 * Checks that a ClearTokenRequest written to a Parcel and read through its CREATOR keeps both its
 * version code and its token.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearTokenRequestTest {
    /**
     * Shared write-rewind-read helper; finally hands the parcel back even if the creator throws.
     */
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
    public void roundTripsThroughCreator() {
        ClearTokenRequest back = (ClearTokenRequest) roundTrip(new ClearTokenRequest(3, "tok-1"), ClearTokenRequest.CREATOR);
        assertEquals(3, back.versionCode);
        assertEquals("tok-1", back.token);
    }
}
