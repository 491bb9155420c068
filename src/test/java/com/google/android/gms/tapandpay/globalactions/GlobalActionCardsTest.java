/*
 * Round-trips a GetGlobalActionCardsResponse holding one GlobalActionCard, and then the card on
 * its own, through their CREATORs. Both checks rely on each class's equals to compare the copies.
 */
package com.google.android.gms.tapandpay.globalactions;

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
public class GlobalActionCardsTest {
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
    public void responseRoundTripsWithItsCards() {
        // Three arguments are null, so the parcel form must carry absent values and read them back
        // as null for equals to hold.
        GlobalActionCard card = new GlobalActionCard(2, "Visa", null, "Debit", "**** 4242", "Pay", null, null);
        GetGlobalActionCardsResponse response = new GetGlobalActionCardsResponse(new GlobalActionCard[] {card}, 1);
        GetGlobalActionCardsResponse back = (GetGlobalActionCardsResponse) roundTrip(response, GetGlobalActionCardsResponse.CREATOR);
        // The read-back array holds new card instances, so the response's equals has to compare
        // its cards by content.
        assertEquals(response, back);
        assertEquals(card, roundTrip(card, GlobalActionCard.CREATOR));
    }
}
