/*
 * Pairs a conversion function with a consumer. convert runs the function on one message, and
 * callers pass that result on to sink themselves. Nothing here calls sink.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Hands each message on to a sink after converting it (CaseRunnable's default case runs one
 * delivery on an executor).
 */
public final class MessageForwarder {
    public final Consumer<Object> sink;
    private final Function<Object, Object> converter;

    public MessageForwarder(Function<Object, Object> converter, Consumer<Object> sink) {
        this.converter = converter;
        this.sink = sink;
    }

    /** The message as the sink takes it. */
    public Object convert(Object message) {
        return converter.apply(message);
    }
}
