/*
 * Covers ClientIdentity's parcel form. A full round trip must give an equal object with the same
 * string form. A parcel holding only two raw ints must be rejected by the creator.
 */
package com.google.android.gms.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ClientIdentityTest {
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
        ClientIdentity identity = new ClientIdentity(1, 10057, "a.b");
        ClientIdentity back = (ClientIdentity) roundTrip(identity, ClientIdentity.CREATOR);
        assertEquals(identity, back);
        // toString joins the second and third constructor arguments with a colon, so 10057 and
        // "a.b" give "10057:a.b"; the leading 1 does not appear.
        assertEquals("10057:a.b", back.toString());
    }

    @Test
    public void parcelWithoutObjectHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0x00040001);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        // After the rewind, the creator reads the two ints from position 0 and must throw
        // IllegalArgumentException instead of building an object.
        assertThrows(IllegalArgumentException.class, () -> ClientIdentity.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
