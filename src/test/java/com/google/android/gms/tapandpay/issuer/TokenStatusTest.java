/*
 * Writes a TokenStatus with a token id, a status code and a true default flag into a Parcel, and
 * checks that its CREATOR reads all three back.
 */
package com.google.android.gms.tapandpay.issuer;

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
public class TokenStatusTest {
    /**
     * The rewind is required because the creator would otherwise start where writing stopped. The
     * parcel is recycled in finally whatever the read does.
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
        TokenStatus back = (TokenStatus) roundTrip(new TokenStatus("token-9", 5, true), TokenStatus.CREATOR);
        assertEquals("token-9", back.tokenId);
        assertEquals(5, back.status);
        assertTrue(back.isDefault);
    }
}
