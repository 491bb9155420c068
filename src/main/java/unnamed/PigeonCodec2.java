/*
 * Standard Flutter message codec whose read and write hooks only delegate to the superclass, so it
 * handles exactly the standard types.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class PigeonCodec2 extends StandardMessageCodec {

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value);
    }

    public PigeonCodec2() {
    }

}
