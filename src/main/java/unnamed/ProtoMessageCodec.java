package unnamed;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;

/** Sends protocol-buffer messages over a message channel as their encoded bytes. */
public final class ProtoMessageCodec implements MessageCodec<Object> {
    private final qlu parser;

    public ProtoMessageCodec(qlu parser) {
        this.parser = parser;
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = ((qkq) message).g();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.rewind();
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return parser.g(bytes, qke.a());
        } catch (qlf e) {
            throw new IllegalArgumentException(e);
        }
    }
}
