/*
 * Pairs a SodaPlugin owner with a Flutter EventChannel event sink, both held in public final
 * fields, for use as a ValueConsumer.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class SinkHandler implements ValueConsumer {
    public final EventChannel.EventSink sink;
    public final SodaPlugin owner;

    public SinkHandler(SodaPlugin owner, EventChannel.EventSink sink) {
        this.sink = sink;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        throw null;
    }
}
