package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

/** Makes the message codec of a plugin's channels on first use and keeps it. */
public final class CodecPool {
    private final int kind;
    private volatile Object codec;

    public CodecPool(int kind) {
        this.kind = kind;
    }

    /** The codec, made on first use. */
    public Object get() {
        Object result = codec;
        if (result == null) {
            synchronized (this) {
                result = codec;
                if (result == null) {
                    result = StandardMessageCodec.INSTANCE;
                    codec = result;
                }
            }
        }
        return result;
    }
}
