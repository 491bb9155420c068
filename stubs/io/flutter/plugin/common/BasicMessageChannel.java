// Stand-in for Flutter's Android embedding (not Flutter's code): a named channel of plain messages encoded by a MessageCodec.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;
import java.nio.ByteBuffer;

public final class BasicMessageChannel<T> {

    /** Answers one message. */
    public interface Reply<T> {
        void reply(T reply);
    }

    /** Handles messages that arrive from Dart. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;
    private final BinaryMessenger.TaskQueue taskQueue;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this(messenger, name, codec, null);
    }

    public BasicMessageChannel(
            BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        // Flutter's constructor does not call the messenger; this note to DartExecutor happens
        // only in this stub.
        if (messenger instanceof DartExecutor) {
            ((DartExecutor) messenger).noteChannel(name, DartExecutor.KIND_MESSAGE, codec);
        }
    }

    /** Sends a message to Dart; the stand-in records it. */
    public void send(T message) {
        send(message, null);
    }

    public void send(T message, final Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : new BinaryMessenger.BinaryReply() {
            @Override
            public void reply(ByteBuffer reply) {
                callback.reply(codec.decodeMessage(reply));
            }
        });
    }

    public void setMessageHandler(final MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null, taskQueue);
            return;
        }
        // Unlike Flutter's BasicMessageChannel, which catches a handler's RuntimeException here
        // and replies null itself, this stub lets it escape onMessage.
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(ByteBuffer message, final BinaryMessenger.BinaryReply reply) {
                // A throwing handler is caught by the messenger, which then replies null.
                handler.onMessage(codec.decodeMessage(message), new Reply<T>() {
                    @Override
                    public void reply(T answer) {
                        reply.reply(codec.encodeMessage(answer));
                    }
                });
            }
        }, taskQueue);
    }
}
