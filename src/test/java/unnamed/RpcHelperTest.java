package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Metadata read from a parcel fails with the status its fault names. */
@RunWith(RobolectricTestRunner.class)
public class RpcHelperTest {
  private static String statusOfCount(int count) {
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(count);
    parcel.setDataPosition(0);
    try {
      RpcHelper.readMetadata(parcel, null);
      fail();
      return null;
    } catch (MetadataException e) {
      return e.status.code;
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void aBadOrTooLargeCountKeepsItsStatusCode() {
    assertEquals("INTERNAL", statusOfCount(-1));
    assertEquals("RESOURCE_EXHAUSTED", statusOfCount(5000));
  }
}
