/*
 * Holds a two-argument consumer that takes a message and its metadata; callers invoke it
 * themselves.
 */
package unnamed;

import java.util.function.BiConsumer;

/** Receives messages with their metadata. */
public final class MessageSink {
    public final BiConsumer<Object, Object> consumer;

    public MessageSink(BiConsumer<Object, Object> consumer) {
        this.consumer = consumer;
    }
}
