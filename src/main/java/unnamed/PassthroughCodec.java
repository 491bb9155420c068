/*
 * A Flutter standard message codec that adds no types of its own: both overrides only null-check
 * their stream argument and then delegate to the standard read and write.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class PassthroughCodec extends StandardMessageCodec {
    @Override
    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        // Calling getClass() throws a NullPointerException here if the buffer is null.
        byteBuffer.getClass();
        return super.readValueOfType(b, byteBuffer);
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        byteArrayOutputStream.getClass();
        super.writeValue(byteArrayOutputStream, obj);
    }
}
