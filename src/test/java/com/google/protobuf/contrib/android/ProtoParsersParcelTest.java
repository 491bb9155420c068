/*
 * Writes a ProtoParsers$InternalDontUse holding raw bytes into a Parcel, rewinds it and reads it
 * back through CREATOR. The bytes are carried as they are, without being parsed, and the read
 * copy's a must equal them while its b stays null.
 */
package com.google.protobuf.contrib.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message carried in a Parcel as its bytes comes back as the same bytes. */
@RunWith(RobolectricTestRunner.class)
public class ProtoParsersParcelTest {
  @Test
  public void messageBytesRoundTripThroughAParcel() {
    byte[] bytes = {0x0a, 0x03, 'u', 'p', 'i'};
    Parcel parcel = Parcel.obtain();
    new ProtoParsers$InternalDontUse<>(bytes, null).writeToParcel(parcel, 0);
    // Rewinds the parcel; without this, reading would start past the written data.
    parcel.setDataPosition(0);

    ProtoParsers$InternalDontUse<?> read = ProtoParsers$InternalDontUse.CREATOR.createFromParcel(parcel);
    // Recycles the parcel once it has been read, returning it to Parcel's pool.
    parcel.recycle();

    assertArrayEquals(bytes, read.a);
    assertNull(read.b);
  }
}
