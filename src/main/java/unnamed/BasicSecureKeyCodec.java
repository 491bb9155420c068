/*
 * Shared codec that adds no types to the standard message codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

public final class BasicSecureKeyCodec extends StandardMessageCodec {
    public static final BasicSecureKeyCodec INSTANCE = new BasicSecureKeyCodec();
}
