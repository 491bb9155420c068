/*
 * Extends Flutter's standard message codec with three message types. Each is written as a one-byte
 * tag followed by an ordinary encoded value: 129 for ConsentErrorCode, 130 for
 * ConstellationPhoneNumberInfo and 131 for AsterismConsentRequest. writeValue and readValueOfType
 * must agree on tags and list positions, and any other value or tag goes to StandardMessageCodec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ConstellationMessageCodec extends StandardMessageCodec {

  /**
   * Shared instance; the codec holds no fields, so one object can serve every channel.
   */
  public static final ConstellationMessageCodec INSTANCE = new ConstellationMessageCodec();

  public ConstellationMessageCodec() {
  }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof ConsentErrorCode) {
      stream.write(129);
      // Only the numeric code is sent, so THROTTLED travels as 2.
      writeValue(stream, value == null ? null : ((ConsentErrorCode) value).code);
    } else if (value instanceof ConstellationPhoneNumberInfo) {
      stream.write(130);
      ConstellationPhoneNumberInfo result = (ConstellationPhoneNumberInfo) value;
      // List order phoneNumber, timestamp, idToken is the order that case 130 reads back by
      // position.
      ArrayList list = new ArrayList(3);
      list.add(result.phoneNumber);
      list.add(result.timestamp);
      list.add(result.idToken);
      writeValue(stream, list);
    } else if (value instanceof AsterismConsentRequest) {
      stream.write(131);
      AsterismConsentRequest result = (AsterismConsentRequest) value;
      ArrayList list = new ArrayList(2);
      list.add(result.accountName);
      list.add(result.encodedConsentTextKey);
      writeValue(stream, list);
    } else {
      super.writeValue(stream, value);
    }
  }

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    Object result;
    switch (type) {
      case (byte) 129:
        {
          Object field = readValue(buffer);
          // Decoding indexes values() with the number, so 2 yields THROTTLED; this only matches
          // because each code equals its ordinal.
          result = (field == null) ? null : ConsentErrorCode.values()[((int) (long) field)];
          break;
        }
      case (byte) 130:
        result = null;
        ArrayList list = (ArrayList) readValue(buffer);
        ConstellationPhoneNumberInfo pigeonResult = new ConstellationPhoneNumberInfo();
        // setPhoneNumber and setTimestamp throw IllegalStateException on null, while idToken is
        // assigned directly and may be null.
        pigeonResult.setPhoneNumber((String) list.get(0));
        pigeonResult.setTimestamp((Long) list.get(1));
        pigeonResult.idToken = (String) list.get(2);
        result = pigeonResult;
        break;
      case (byte) 131:
        result = null;
        ArrayList list2 = (ArrayList) readValue(buffer);
        AsterismConsentRequest pigeonResult2 = new AsterismConsentRequest();
        String accountName2 = (String) list2.get(0);
        // accountName is required, while encodedConsentTextKey may be null.
        if (accountName2 == null) {
          throw new IllegalStateException("Nonnull field \"accountName\" is null.");
        }
        pigeonResult2.accountName = accountName2;
        pigeonResult2.encodedConsentTextKey = (String) list2.get(1);
        result = pigeonResult2;
        break;
      default:
        result = super.readValueOfType(type, buffer);
    }
    return result;
  }
}
