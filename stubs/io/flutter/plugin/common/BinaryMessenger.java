// Stand-in for Flutter's Android embedding (not Flutter's code): the byte-level channel messenger interface.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends binary messages to the (simulated) Dart side and routes incoming ones to handlers. */
public interface BinaryMessenger {

    /** Opaque token for a queue that handlers may ask to run on. The stand-in runs them inline. */
    interface TaskQueue {}

    /** Receives the answer to a message; a null reply means "no answer / not implemented". */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Handles one incoming message and must call reply exactly once. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    TaskQueue makeBackgroundTaskQueue();

    /**
     * Flutter's BinaryMessenger also declares two-argument send and setMessageHandler; this stub
     * has only three-argument forms.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue);

    void enableBufferingIncomingMessages();

    void disableBufferingIncomingMessages();
}
