// Stand-in for Flutter's Android embedding (not Flutter's code): the engine's in-process message bus, plus calls that play the Dart side.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * There is no Dart VM. This class is the engine's BinaryMessenger and keeps one handler per
 * channel name. Channels (MethodChannel, EventChannel, BasicMessageChannel) built on it tell it
 * their codec through {@link #noteChannel}, so it can encode and decode for the fake Dart side.
 *
 * <p><b>Platform to Dart.</b> {@link #send} records the message. Reply callbacks are called only
 * for a method call whose answer the Dart side was given ({@link #answerFromDart}): its success
 * envelope is posted to the main looper, as the engine replies. {@link #sentToDart(String)} lists what was sent on a channel,
 * one Object[] per message: {method, arguments} for a method channel; {"success", value},
 * {"error", code, message, details} or {"endOfStream"} for an event channel; {message} for a
 * message channel; {ByteBuffer copy} for a channel whose codec is unknown or that failed to decode.
 *
 * <p><b>Dart to platform: {@link #callFromDart}.</b> Encodes the call with the channel's codec
 * (StandardMethodCodec when the channel is unknown) and hands it to the handler on the calling
 * thread. Handlers registered with a TaskQueue also run inline on the calling thread. For a
 * message channel (BasicMessageChannel) {@code method} is ignored and {@code arguments} is the
 * message. The returned {@link DartReply} has kind:
 * <ul>
 *   <li>"success" (result set; for message channels the decoded reply, possibly null),
 *   <li>"error" (errorCode/errorMessage/errorDetails set; a MethodChannel handler that throws
 *       gives code "error", the exception message and its stack trace as details),
 *   <li>"notImplemented" (empty reply from a method/event channel, or a lower-level handler,
 *       e.g. a BasicMessageChannel's, threw: see {@link DartReply#thrown}),
 *   <li>"noHandler" (nothing registered on the channel, and buffering is off),
 *   <li>"pending" (no reply yet).
 * </ul>
 * If the handler does not reply synchronously: off the main thread, callFromDart blocks up to 5 s
 * for the reply; on the main thread it returns "pending" at once, because the reply may need the
 * main looper that the caller is blocking. The caller then idles its looper (for example with
 * Robolectric) and calls {@link DartReply#await(long)}, which waits on the same reply and refreshes
 * the fields. While buffering is enabled, a call to a channel without a handler is kept ("pending")
 * and delivered when a handler is set; disabling buffering ends the leftovers as "noHandler".
 *
 * <p>{@link #listenFromDart} sends "listen" on an event channel and returns the events recorded
 * during that call.
 */
public class DartExecutor implements BinaryMessenger {
    public static final String KIND_METHOD = "method";
    public static final String KIND_EVENT = "event";
    public static final String KIND_MESSAGE = "message";

    private static final long OFF_MAIN_WAIT_MILLIS = 5000;

    /** Which Dart function would run; only stored here. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunction;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunction) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunction = dartEntrypointFunction;
        }

        public static DartEntrypoint createDefault() {
            // The bundle path is fixed; Flutter's createDefault asks the initialized FlutterLoader
            // for it and fails if the loader was never initialized.
            return new DartEntrypoint("flutter_assets", "main");
        }

        @Override
        public String toString() {
            return "DartEntrypoint(" + pathToBundle + ", " + dartEntrypointFunction + ")";
        }
    }

    /** What the platform side answered to one {@link #callFromDart} call. */
    public static class DartReply {
        public String kind = "pending";
        public Object result;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;
        /** Set when the handler threw instead of replying. */
        public Throwable thrown;

        private final String channelKind;
        private final Object codec;
        private final CountDownLatch latch = new CountDownLatch(1);
        private boolean replied;
        private ByteBuffer raw;
        private boolean resolved;

        DartReply(String channelKind, Object codec) {
            this.channelKind = channelKind;
            this.codec = codec;
        }

        /** Waits up to millis for a reply that has not come yet, then refreshes the fields. */
        public DartReply await(long millis) {
            try {
                latch.await(millis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            resolve();
            return this;
        }

        synchronized boolean complete(ByteBuffer reply) {
            if (replied) {
                return false;
            }
            replied = true;
            raw = reply;
            latch.countDown();
            return true;
        }

        synchronized void failWith(Throwable t) {
            if (!replied) {
                thrown = t;
                complete(null);
            }
        }

        synchronized void completeWithoutHandler() {
            if (!replied) {
                replied = true;
                kind = "noHandler";
                resolved = true;
                latch.countDown();
            }
        }

        synchronized DartReply resolve() {
            if (!replied || resolved) {
                return this;
            }
            resolved = true;
            if (KIND_MESSAGE.equals(channelKind)) {
                kind = thrown != null ? "notImplemented" : "success";
                if (thrown == null) {
                    result = ((MessageCodec<?>) codec).decodeMessage(raw);
                }
                return this;
            }
            if (raw == null || !raw.hasRemaining()) {
                kind = "notImplemented";
                return this;
            }
            try {
                result = ((MethodCodec) codec).decodeEnvelope(raw);
                kind = "success";
            } catch (FlutterException e) {
                kind = "error";
                errorCode = e.code;
                errorMessage = e.getMessage();
                errorDetails = e.details;
            }
            return this;
        }

        @Override
        public synchronized String toString() {
            switch (kind) {
                case "success":
                    return "DartReply(success: " + result + ")";
                case "error":
                    return "DartReply(error: " + errorCode + ", " + errorMessage + ", " + errorDetails + ")";
                case "notImplemented":
                    return "DartReply(notImplemented" + (thrown != null ? ", handler threw " + thrown : "") + ")";
                default:
                    return "DartReply(" + kind + ")";
            }
        }
    }

    private static final class Registration {
        final BinaryMessageHandler handler;
        final TaskQueue taskQueue;

        Registration(BinaryMessageHandler handler, TaskQueue taskQueue) {
            this.handler = handler;
            this.taskQueue = taskQueue;
        }
    }

    private final Map<String, Registration> handlers = new HashMap<>();
    private final Map<String, String> channelKinds = new HashMap<>();
    private final Map<String, Object> channelCodecs = new HashMap<>();
    private final Map<String, List<Object[]>> sent = new HashMap<>();
    private final Map<String, List<Object[]>> buffered = new HashMap<>();
    private boolean buffering;
    private DartEntrypoint entrypoint;
    /** The Dart side's answers by "channel/method", for every engine (the same Dart program runs in each). */
    private static final Map<String, Object> answers = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * Flutter's executor is built with the engine's native bridge and asset manager; this one
     * needs nothing.
     */
    public DartExecutor() {}

    /** Only remembers the first entry point; no Dart code runs. */
    public synchronized void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (entrypoint == null) {
            entrypoint = dartEntrypoint;
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        // Returns the executor itself; Flutter's returns a separate messenger object that forwards
        // to the same channels.
        return this;
    }

    /** Called by the channel classes so the fake Dart side can encode and decode for a channel. */
    public synchronized void noteChannel(String channel, String kind, Object codec) {
        channelKinds.put(channel, kind);
        channelCodecs.put(channel, codec);
    }

    // ---- BinaryMessenger ----

    @Override
    public TaskQueue makeBackgroundTaskQueue() {
        // A bare marker: handlers given it still run inline, while Flutter's queue runs them on a
        // background thread.
        return new TaskQueue() {};
    }

    /** Records the message; a method call with an answer from {@link #answerFromDart} gets it later. */
    @Override
    public void send(String channel, ByteBuffer message, final BinaryReply callback) {
        String kind;
        Object codec;
        synchronized (this) {
            kind = channelKinds.get(channel);
            codec = channelCodecs.get(channel);
        }
        Object[] record = describe(kind, codec, message);
        synchronized (this) {
            List<Object[]> list = sent.get(channel);
            if (list == null) {
                list = new ArrayList<>();
                sent.put(channel, list);
            }
            list.add(record);
        }
        String key = channel + "/" + record[0];
        // Flutter's engine calls every given reply callback, with an empty reply when Dart has no
        // handler on the channel.
        if (callback != null && KIND_METHOD.equals(kind) && record.length == 2 && answers.containsKey(key)) {
            final ByteBuffer answer = ((MethodCodec) codec).encodeSuccessEnvelope(answers.get(key));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.reply(answer);
                }
            });
        }
    }

    private static Object[] describe(String kind, Object codec, ByteBuffer message) {
        ByteBuffer copy = null;
        if (message != null) {
            ByteBuffer dup = message.duplicate();
            copy = ByteBuffer.allocate(dup.remaining());
            copy.put(dup);
            copy.flip();
        }
        try {
            if (KIND_METHOD.equals(kind)) {
                MethodCall call = ((MethodCodec) codec).decodeMethodCall(copy.duplicate());
                return new Object[] {call.method, call.arguments};
            } else if (KIND_EVENT.equals(kind)) {
                if (copy == null || !copy.hasRemaining()) {
                    return new Object[] {"endOfStream"};
                }
                try {
                    return new Object[] {"success", ((MethodCodec) codec).decodeEnvelope(copy.duplicate())};
                } catch (FlutterException e) {
                    return new Object[] {"error", e.code, e.getMessage(), e.details};
                }
            } else if (KIND_MESSAGE.equals(kind)) {
                return new Object[] {((MessageCodec<?>) codec).decodeMessage(copy == null ? null : copy.duplicate())};
            }
        } catch (RuntimeException e) {
            // Falls through to the raw bytes.
        }
        return new Object[] {copy};
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        List<Object[]> waiting;
        synchronized (this) {
            if (handler == null) {
                handlers.remove(channel);
                return;
            }
            handlers.put(channel, new Registration(handler, taskQueue));
            waiting = buffered.remove(channel);
        }
        if (waiting != null) {
            for (Object[] w : waiting) {
                deliver(handler, (ByteBuffer) w[0], (DartReply) w[1]);
            }
        }
    }

    @Override
    public synchronized void enableBufferingIncomingMessages() {
        buffering = true;
    }

    @Override
    public void disableBufferingIncomingMessages() {
        List<Object[]> leftovers = new ArrayList<>();
        synchronized (this) {
            buffering = false;
            for (List<Object[]> list : buffered.values()) {
                leftovers.addAll(list);
            }
            buffered.clear();
        }
        for (Object[] w : leftovers) {
            ((DartReply) w[1]).completeWithoutHandler();
        }
    }

    // ---- The fake Dart side ----

    /** Messages sent to Dart on the channel so far (see the class comment for the entry shapes). */
    public synchronized List<Object[]> sentToDart(String channel) {
        List<Object[]> list = sent.get(channel);
        return list == null ? Collections.<Object[]>emptyList() : new ArrayList<>(list);
    }

    /**
     * Plays the Dart side answering: each later call of {@code method} that the platform sends on
     * {@code channel} with a reply callback gets {@code reply} as its success value.
     */
    public static void answerFromDart(String channel, String method, Object reply) {
        answers.put(channel + "/" + method, reply);
    }

    /** Forgets the answers, as a new process starts a new Dart program. */
    public static void forgetAnswersFromDart() {
        answers.clear();
    }

    /** Forgets all recorded outgoing messages. */
    public synchronized void clearSentToDart() {
        sent.clear();
    }

    /** Plays Dart calling {@code method} on {@code channel}; see the class comment. */
    public DartReply callFromDart(String channel, String method, Object arguments) {
        String kind;
        Object codec;
        Registration registration;
        synchronized (this) {
            kind = channelKinds.get(channel);
            codec = channelCodecs.get(channel);
            registration = handlers.get(channel);
        }
        if (kind == null) {
            kind = KIND_METHOD;
            codec = StandardMethodCodec.INSTANCE;
        }
        ByteBuffer message;
        if (KIND_MESSAGE.equals(kind)) {
            @SuppressWarnings("unchecked")
            MessageCodec<Object> messageCodec = (MessageCodec<Object>) codec;
            message = messageCodec.encodeMessage(arguments);
        } else {
            message = ((MethodCodec) codec).encodeMethodCall(new MethodCall(method, arguments));
        }
        DartReply reply = new DartReply(kind, codec);
        if (registration == null) {
            synchronized (this) {
                registration = handlers.get(channel);
                if (registration == null) {
                    if (!buffering) {
                        reply.completeWithoutHandler();
                        return reply;
                    }
                    List<Object[]> list = buffered.get(channel);
                    if (list == null) {
                        list = new ArrayList<>();
                        buffered.put(channel, list);
                    }
                    list.add(new Object[] {message, reply});
                    return reply;
                }
            }
        }
        deliver(registration.handler, message, reply);
        reply.resolve();
        if ("pending".equals(reply.kind) && !onMainThread()) {
            reply.await(OFF_MAIN_WAIT_MILLIS);
        }
        return reply;
    }

    /**
     * Sends "listen" to an event channel. Returns the events the stream sent during this call, as
     * a List (success values; error events as FlutterException). If "listen" itself did not
     * succeed, returns the DartReply instead.
     */
    public Object listenFromDart(String channel, Object arguments) {
        int before = sentToDart(channel).size();
        DartReply reply = callFromDart(channel, "listen", arguments);
        if (!"success".equals(reply.kind)) {
            return reply;
        }
        List<Object[]> all = sentToDart(channel);
        List<Object> events = new ArrayList<>();
        for (Object[] entry : all.subList(Math.min(before, all.size()), all.size())) {
            if ("success".equals(entry[0])) {
                events.add(entry[1]);
            } else if ("error".equals(entry[0])) {
                events.add(new FlutterException((String) entry[1], (String) entry[2], entry[3]));
            }
        }
        return events;
    }

    private static void deliver(BinaryMessageHandler handler, ByteBuffer message, final DartReply reply) {
        BinaryReply binaryReply = new BinaryReply() {
            @Override
            public void reply(ByteBuffer answer) {
                if (!reply.complete(answer)) {
                    throw new IllegalStateException("Reply already submitted");
                }
            }
        };
        try {
            handler.onMessage(message, binaryReply);
        } catch (RuntimeException e) {
            reply.failWith(e);
        }
    }

    private static boolean onMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }
}
