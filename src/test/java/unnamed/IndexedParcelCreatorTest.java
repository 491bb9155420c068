package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.google.android.gms.pay.ProtoSafeParcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parcelables that share IndexedParcelCreator read back equal to what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class IndexedParcelCreatorTest {
  @Test
  public void intArrayAndProtoHolderRoundTrip() {
    Parcel parcel = Parcel.obtain();
    IntArrayParcel ints = new IntArrayParcel(new int[] {3, 1, 4});
    ints.writeToParcel(parcel, 0);
    ProtoParcelHolder holder = new ProtoParcelHolder(new ProtoSafeParcelable(new byte[] {8, 1}));
    holder.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    assertEquals(ints, IntArrayParcel.CREATOR.createFromParcel(parcel));
    ProtoParcelHolder back = ProtoParcelHolder.CREATOR.createFromParcel(parcel);
    assertEquals(2, back.a.a.length);
    assertEquals(8, back.a.a[0]);
    parcel.recycle();
  }

  @Test
  public void aStringPairReadsBackThroughItsOwnCreator() {
    Parcel parcel = Parcel.obtain();
    new StringPair("label", "value").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    StringPair back = StringPair.CREATOR.createFromParcel(parcel);
    assertEquals("label", back.first);
    assertEquals("value", back.second);
    parcel.recycle();
  }
}
