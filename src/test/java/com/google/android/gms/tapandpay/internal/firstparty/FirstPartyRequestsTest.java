/*
 * Round-trips four first-party request types through a Parcel and their CREATORs, checking each
 * field after the read. The cases cover booleans in both states, an Account and a long.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.accounts.Account;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FirstPartyRequestsTest {
    /**
     * Flags are 0, and setDataPosition(0) makes reading start at the first written byte. The
     * finally block recycles the parcel even when the creator throws.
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
    public void deleteTokenRequestRoundTrips() {
        DeleteTokenRequest back = (DeleteTokenRequest) roundTrip(new DeleteTokenRequest("t-1"), DeleteTokenRequest.CREATOR);
        assertEquals("t-1", back.token);
    }

    @Test
    public void getAllCardsRequestRoundTripsItsAccount() {
        Account account = new Account("user@example.com", "com.google");
        GetAllCardsRequest back = (GetAllCardsRequest) roundTrip(new GetAllCardsRequest(true, account), GetAllCardsRequest.CREATOR);
        assertTrue(back.includeInactive);
        // Account equality compares name and type, so the read-back account must keep both.
        assertEquals(account, back.account);
    }

    @Test
    public void setActiveAccountRequestRoundTrips() {
        SetActiveAccountRequest back = (SetActiveAccountRequest) roundTrip(new SetActiveAccountRequest("user@example.com", false), SetActiveAccountRequest.CREATOR);
        assertEquals("user@example.com", back.accountName);
        // False is used here and true in the other tests, so a boolean that always read back as
        // one fixed value would fail one of them.
        assertFalse(back.active);
    }

    @Test
    public void setSelectedTokenRequestRoundTrips() {
        SetSelectedTokenRequest back = (SetSelectedTokenRequest) roundTrip(new SetSelectedTokenRequest("t-2", 1700000000123L, true, 4), SetSelectedTokenRequest.CREATOR);
        assertEquals("t-2", back.tokenId);
        // 1700000000123 is above Integer.MAX_VALUE (2147483647), so it comes back intact only if
        // the value travels as a full 64-bit long.
        assertEquals(1700000000123L, back.timestamp);
        assertTrue(back.selected);
        assertEquals(4, back.priority);
    }
}
