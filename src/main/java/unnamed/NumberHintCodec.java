/*
 * Adds one custom type to the Flutter standard message codec. A PhoneNumberHintErrorCode is
 * written as tag byte 129 followed by its raw integer, which is encoded as a standard Long.
 * Reading turns that number back into the enum constant with the same raw value. All other tags
 * and values pass through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class NumberHintCodec extends StandardMessageCodec {
    @Override
    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // -127 is the custom type tag 129 read as a signed byte
        if (b != -127) {
            return super.readValueOfType(b, byteBuffer);
        }
        // A null value, or a number that matches no constant's raw value, yields null instead of
        // throwing.
        Long l = (Long) readValue(byteBuffer);
        if (l != null) {
            long longValue = l.longValue();
            for (PhoneNumberHintErrorCode errorCode : PhoneNumberHintErrorCode.values()) {
                if (errorCode.raw == ((int) longValue)) {
                    return errorCode;
                }
            }
        }
        return null;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        byteArrayOutputStream.getClass();
        if (!(obj instanceof PhoneNumberHintErrorCode)) {
            super.writeValue(byteArrayOutputStream, obj);
            return;
        }
        byteArrayOutputStream.write(129);
        writeValue(byteArrayOutputStream, Long.valueOf(((PhoneNumberHintErrorCode) obj).raw));
    }
}
