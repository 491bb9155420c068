/*
 * Flutter message codec that adds SmsConsentStatus to the standard types. A status is written as
 * the marker byte 129 followed by its int value. Reading it back turns that value into the enum
 * constant, and every other type goes to StandardMessageCodec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class ConsentStatusCodec extends StandardMessageCodec {
  public static final ConsentStatusCodec INSTANCE = new ConsentStatusCodec();

  public ConsentStatusCodec() {}

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof SmsConsentStatus) {
      // Writing 129 stores the low byte 0x81, which reads back as the signed byte -127 tested in
      // readValueOfType.
      stream.write(129);
      writeValue(stream, value == null ? null : ((SmsConsentStatus) value).value);
    } else {
      super.writeValue(stream, value);
    }
  }

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    if (type != -127) {
      return super.readValueOfType(type, buffer);
    } else {
      Object result = readValue(buffer);
      // Indexing values() works because each constant's value equals its declaration position, so
      // 3 maps to ACTIVITY_NOT_FOUND.
      return result == null ? null : SmsConsentStatus.values()[((Long) result).intValue()];
    }
  }
}
