package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** Messages on the short-named runtime are ProtoMessage2s: one registry, one way of keeping bytes. */
public class ProtoRuntimeTest {
  @Test
  public void aShortNamedMessageParsesAndWritesItsBytesThroughProtoMessage2() throws Exception {
    byte[] wire = {0x08, 0x02, 0x12, 0x03, 'a', 'p', 'p'};
    ClientInfo parsed = ProtoMessage2.parseFrom(ClientInfo.DEFAULT_INSTANCE, wire, null);
    assertArrayEquals(wire, parsed.toByteArray());
    assertArrayEquals(wire, parsed.g());
  }

  @Test
  public void changingABuiltMessageCopiesItFieldsIncluded() {
    qkl builder = ClientInfo.DEFAULT_INSTANCE.k();
    builder.t();
    ((ClientInfo) builder.b).packageName = "pay";
    ClientInfo built = (ClientInfo) builder.q();

    builder.t();
    ((ClientInfo) builder.b).platform = 2;
    ClientInfo changed = (ClientInfo) builder.q();

    assertNotSame(built, changed);
    assertEquals("pay", changed.packageName);
    assertEquals(0, built.platform);
  }
}
