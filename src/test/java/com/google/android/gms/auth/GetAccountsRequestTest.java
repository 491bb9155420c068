/*
 * Round-trips GetAccountsRequest through a Parcel and its CREATOR twice: once with an account name
 * and a scope array, and once with both null. The null case checks that null comes back as null,
 * not as an empty value.
 */
package com.google.android.gms.auth;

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
public class GetAccountsRequestTest {
    /**
     * Writes with flags 0 and rewinds to position 0, so the creator reads from the start and not
     * past the written data. The parcel is recycled in finally even when reading throws. Callers
     * cast the returned Object to the type they expect.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Without this rewind, the creator would start reading at the end of what was just
            // written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void roundTripsThroughCreator() {
        GetAccountsRequest request = new GetAccountsRequest("user@example.com", new String[] {"email", "profile"});
        GetAccountsRequest back = (GetAccountsRequest) roundTrip(request, GetAccountsRequest.CREATOR);
        assertEquals("user@example.com", back.accountName);
        assertArrayEquals(new String[] {"email", "profile"}, back.scopes);
    }

    @Test
    public void nullFieldsAreLeftOutAndReadBackNull() {
        GetAccountsRequest back = (GetAccountsRequest) roundTrip(new GetAccountsRequest(null, null), GetAccountsRequest.CREATOR);
        assertNull(back.accountName);
        assertNull(back.scopes);
    }
}
