/*
 * Checks that a QuickAccessWalletConfig with three ints and a one-entry package array comes back
 * from a Parcel equal to the original.
 */
package com.google.android.gms.tapandpay.quickaccesswallet;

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
public class QuickAccessWalletConfigTest {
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
    public void roundTripsEqual() {
        QuickAccessWalletConfig config = new QuickAccessWalletConfig(1, 3, 2, new String[] {"com.example.pay"});
        // The copy holds a new array, so passing requires the config's equals to compare the
        // string array by content.
        assertEquals(config, roundTrip(config, QuickAccessWalletConfig.CREATOR));
    }
}
