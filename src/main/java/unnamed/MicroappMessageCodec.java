/*
 * StandardMessageCodec subclass used as one shared instance; the private constructor leaves
 * INSTANCE as the only one.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Codec of the MicroappPluginApi pigeon channels. Their messages carry only standard values
 * (strings, lists, null), so it adds no custom types to StandardMessageCodec.
 */
public final class MicroappMessageCodec extends StandardMessageCodec {
    public static final MicroappMessageCodec INSTANCE = new MicroappMessageCodec();

    private MicroappMessageCodec() {}
}
