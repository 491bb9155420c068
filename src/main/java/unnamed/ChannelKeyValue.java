/*
 * Holds a key and value pair: a class with its component provider, or a messenger under a constant
 * key.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

public final class ChannelKeyValue {
    public final Object key;
    public final Object value;

    public ChannelKeyValue(Class cls, ComponentProvider provider) {
        this.key = cls;
        this.value = provider;
    }

    public ChannelKeyValue(BinaryMessenger binaryMessenger) {
        this.value = binaryMessenger;
        this.key = "";
    }
}
