/*
 * Builds ValueProto builders from arbitrary values, copying the serialized bytes of a message
 * value into the new proto.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Turns stored values into their {@link ValueProto} form. */
public final class ValueProtos {
    /** Runs each task at once on the calling thread. */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    private ValueProtos() {
    }

    /**
     * A builder of the value's proto: a value that is itself a message keeps its wire bytes;
     * any other value gives an empty proto.
     */
    public static EventMessageBuilder toBuilder(Object value) {
        EventMessageBuilder builder = ValueProto.DEFAULT_INSTANCE.newBuilder();
        // The cast to ValueProto holds because the builder was made from ValueProto's default
        // instance.
        if (value instanceof ProtoMessage2) {
            builder.ensureMutable();
            ((ValueProto) builder.instance).setWireBytes(((ProtoMessage2) value).toByteArray());
        }
        return builder;
    }
}
