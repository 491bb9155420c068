package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/**
 * Messages on either runtime API are ProtoMessage2s: their fields are written and parsed in their
 * declared order (FieldCodec), and wire data that matches no field is kept.
 */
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

  @Test
  public void aBuiltMessageWithNestedRepeatedAndOneofFieldsRoundTrips() throws Exception {
    MessageBuilder phone = LabeledValue.DEFAULT_INSTANCE.createBuilder();
    phone.copyOnWrite();
    ((LabeledValue) phone.instance).value = "+91 98765 43210";
    ((LabeledValue) phone.instance).presenceBits = 1;
    LabeledValue builtPhone = (LabeledValue) phone.build();
    MessageBuilder person = PersonPayload.DEFAULT_INSTANCE.createBuilder();
    person.copyOnWrite();
    PersonPayload payload = (PersonPayload) person.instance;
    payload.names = ProtoMessage.mutableCopy(payload.names);
    payload.names.add("Ravi Kumar");
    payload.labeledPhones = ProtoMessage.mutableCopy(payload.labeledPhones);
    payload.labeledPhones.add(builtPhone);
    payload.profileId = "p-1";
    PersonPayload built = (PersonPayload) person.build();

    PersonPayload parsed = ProtoMessage2.parseFrom(PersonPayload.DEFAULT_INSTANCE, built.toByteArray());
    assertEquals(java.util.Arrays.asList("Ravi Kumar"), parsed.names);
    assertEquals("+91 98765 43210", ((LabeledValue) parsed.labeledPhones.get(0)).value);
    assertEquals(1, ((LabeledValue) parsed.labeledPhones.get(0)).presenceBits);
    assertEquals("p-1", parsed.profileId);
    assertEquals(built, parsed);
    assertEquals(built.hashCode(), parsed.hashCode());

    person.copyOnWrite();
    ((PersonPayload) person.instance).names.add("Anita Shah");
    assertEquals(1, built.names.size());

    SurveyEvent event = SurveyEvent.DEFAULT_INSTANCE.newMutableInstance();
    event.eventCase = 3;
    event.event = builtPhone;
    SurveyEvent parsedEvent = ProtoMessage2.parseFrom(SurveyEvent.DEFAULT_INSTANCE, event.toByteArray());
    assertEquals(3, parsedEvent.eventCase);
    assertEquals(builtPhone, parsedEvent.event);
  }

  @Test
  public void theSharedEmptyListRefusesAdds() {
    try {
      ProtoArrayList.EMPTY.addAll(java.util.Arrays.asList("x"));
      org.junit.Assert.fail();
    } catch (UnsupportedOperationException expected) {
    }
    assertEquals(0, ProtoArrayList.EMPTY.size());
  }

  @Test
  public void unknownFieldsAndFieldsOfAnotherWireTypeAreKept() throws Exception {
    // Field 1 (clientType, an int) given as a string does not fit it; field 99 is no field.
    byte[] wire = {0x12, 0x03, 'p', 'a', 'y', 0x0a, 0x01, 'x', (byte) 0x98, 0x06, 0x05};
    ClientInfo parsed = ProtoMessage2.parseFrom(ClientInfo.DEFAULT_INSTANCE, wire, null);
    assertEquals("pay", parsed.packageName);
    assertEquals(0, parsed.platform);
    assertArrayEquals(wire, parsed.toByteArray());
  }

  @Test
  public void packedRepeatedIntsAreRead() throws Exception {
    // SmsInboxQuery's columns (its 8th field) packed: 1 and 2.
    SmsInboxQuery query = ProtoMessage2.parseFrom(SmsInboxQuery.DEFAULT_INSTANCE, new byte[] {0x42, 0x02, 0x01, 0x02}, null);
    assertEquals(java.util.Arrays.asList(1, 2), query.columns);
    assertArrayEquals(new byte[] {0x40, 0x01, 0x40, 0x02}, query.toByteArray());
  }

  @Test
  public void amountsBuiltThroughTheGenericBuilderKeepTheirFields_nanosOfTheOtherSignAreRefused() {
    AmountMessage amount = DurationUtil.newDuration(12, 500000000, CardNetwork.INR);
    assertEquals(12, amount.units);
    assertEquals(500000000, amount.nanos);
    assertEquals("INR", amount.unit);
    try {
      DurationUtil.newDuration(1, -1, CardNetwork.INR);
      org.junit.Assert.fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void aNegativeInt32FieldIsWrittenInTheTenBytesItsSizeCounts() throws Exception {
    byte[] wire = new byte[qlr.c(1, -1)];
    CodedOutput out = CodedOutput.wrap(wire);
    new CredentialRequest(out).writeInt32Field(1, -1);
    assertEquals(0, out.spaceLeft());
    ClientInfo parsed = ProtoMessage2.parseFrom(ClientInfo.DEFAULT_INSTANCE, wire, null);
    assertEquals(-1, parsed.clientType);
    assertArrayEquals(wire, parsed.toByteArray());
  }

  @Test
  public void aUInt32FieldAtOrAbove2To31IsWrittenInTheFiveBytesItsSizeCounts() throws Exception {
    byte[] wire = new byte[qlr.b(1) + qlr.varint32Size(0x80000000)];
    CodedOutput out = CodedOutput.wrap(wire);
    new CredentialRequest(out).writeUInt32Field(1, 0x80000000);
    assertEquals(0, out.spaceLeft());
    assertArrayEquals(new byte[] {0x08, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, 0x08}, wire);
  }
}
