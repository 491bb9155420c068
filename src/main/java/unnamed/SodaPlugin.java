/*
 * Bridges Dart to a recognition service over one method channel and one event channel. Method
 * calls pass serialized protobuf bytes. These are parsed and either sent to the service directly
 * or, when useAsyncQuery is set, run as tasks on ioExecutor, and the resulting future answers the
 * Dart call from ioExecutor. Listening on the event channel starts a single recognition session
 * whose responses flow through a SinkHandler. stopRecognition, or cancelling the stream, sends a
 * stop request and clears recognitionSession. recognitionSession and eventSink are the shared
 * state, and at most one session may be active.
 */
package unnamed;

import android.content.AttributionSource;
import android.content.Context;
import android.content.ContextParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class SodaPlugin implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler,
        FlutterPlugin {

    public static final Logger2 logger = Logger2.forName("com/google/nbu/paisa/flutter/plugins/soda/SodaPlugin");
    // Background executor for service queries and for delivering their results.
    private final TaskExecutor ioExecutor;
    // When set, service queries run as tasks on ioExecutor instead of being called directly.
    public volatile boolean useAsyncQuery;
    /**
     * The channels exist only between attach and detach; onMethodCall and onListen rely on attach
     * having run first.
     */
    MethodChannel methodChannel;
    EventChannel eventChannel;
    private Context applicationContext;
    public final InstanceHandle serviceProvider;
    private final InstanceHandle sessionClientProvider;
    private final SnapshotStore configProvider;

    public SodaPlugin(
            InstanceHandle serviceProvider,
            InstanceHandle sessionClientProvider,
            SnapshotStore configProvider) {
        // The same executor both runs async queries and delivers their results to Dart.
        ioExecutor = new ExecutorAdapter(Schedulers.background);
        this.serviceProvider = serviceProvider;
        this.sessionClientProvider = sessionClientProvider;
        this.configProvider = configProvider;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // An EventSink for sending recognition events back to Dart.
    // If null, no eventSink is active.
    public EventChannel.EventSink eventSink;
    // A RecognitionSession used for sending RecognitionRequests to SODA.
    // If null, no recognitionSession is active.
    public RecognitionSession recognitionSession;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The method channel name must match the one the Dart side uses, or calls never arrive.
        methodChannel = new MethodChannel(
                binding.getBinaryMessenger(), "plugins.gpay.google.com/soda");
        methodChannel.setMethodCallHandler(this);
        eventChannel = new EventChannel(
                binding.getBinaryMessenger(), "plugins.gpay.google.com/soda_event_channel");
        eventChannel.setStreamHandler(this);
        applicationContext = binding.getApplicationContext();

        // Loads the config and runs the callback inline once it completes.
        PendingResult configLoad = configProvider.load();
        configLoad.addListener(
                new ResultListener2(configLoad, new CallbackNotifier(this, 8)),
                InlineExecutor.INSTANCE);
    }

    @Override
    public void onCancel(Object arguments) {
        // The sink is dropped first so no further events are sent to a stream Dart has already
        // closed.
        eventSink = null;
        // If stopRecognition() was called before the Flutter EventChannel was cancelled, this
        // RecognitionSession would already be closed and set to null, and this would be a no-op.
        if (recognitionSession != null) {
            try {
                MessageBuilder builder = RecognitionRequest.defaultInstance.createBuilder();
                StopRequest stopRequest = StopRequest.defaultInstance;
                // copyOnWrite is called before the builder's instance is mutated directly, so the
                // shared default instance is not changed.
                builder.copyOnWrite();
                RecognitionRequest request = (RecognitionRequest) builder.instance;
                // getClass() throws if stopRequest is null, before anything is assigned.
                stopRequest.getClass();
                request.payload = stopRequest;
                // payloadCase 2 marks the payload as a stop request; the start path uses 1.
                request.payloadCase = 2;
                recognitionSession.send((RecognitionRequest) builder.build());
            } catch (RuntimeException exception) {
                logger.atLevel().withCause(exception).withSource(
                        "com/google/nbu/paisa/flutter/plugins/soda/SodaPlugin", "onCancel", 275,
                        "SodaPlugin.java").log("Failed to stop recognition session on cancel");
            } finally {
                // The session is cleared even if sending the stop fails, so a later onListen can
                // start a new one.
                recognitionSession = null;
            }
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clears handlers before nulling the channels so the engine stops routing to this
        // instance.
        eventSink = null;
        eventChannel.setStreamHandler(null);
        eventChannel = null;
        methodChannel.setMethodCallHandler(null);
        methodChannel = null;
        applicationContext = null;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        try {
            // A second listen while a session exists is answered with an error and the stream is
            // ended immediately, leaving the current session untouched.
            if (recognitionSession != null) {
                events.error(
                        "alreadyActiveRecognitionSessionError",
                        "Start recognition was called when there was already an active recognition session",
                        null);
                events.endOfStream();
                return;
            }
            // The listen arguments must be the serialized start request as bytes; anything else
            // throws and reaches the RuntimeException handler.
            byte[] startRequestBytes = (byte[]) arguments;
            ParserRegistry emptyRegistry = ParserRegistry.getEmpty();
            StartRequest startRequest = (StartRequest) ProtoMessage.parseFrom(StartRequest.defaultInstance, startRequestBytes, emptyRegistry);
            SinkHandler sinkHandler = new SinkHandler(this, events);
            RecognitionSession session;
            // From API level 35 the session carries this app's attribution source in its call headers.
            if (Build.VERSION.SDK_INT >= 35) {
                AttributionSource currentAttributionSource =
                        applicationContext.createContext(new ContextParams.Builder()
                                        .setShouldRegisterAttributionSource(true)
                                        .build())
                                .getAttributionSource();
                ClientStub stub = (ClientStub) sessionClientProvider.get();
                MetadataKeys keys = SessionDefaults.getDefaults();
                CallInterceptor[] interceptors = new CallInterceptor[1];
                // The attribution source is attached as a header through a single interceptor
                // wrapped around the client stub.
                CallHeaders headers = new CallHeaders(0);
                headers.put(keys.attributionSourceKey, currentAttributionSource);
                interceptors[0] = new HeaderInterceptor(headers, 0);
                session = ((SessionClient) stub.withInterceptors(interceptors)).start(sinkHandler);
                recognitionSession = session;
            } else {
                session = ((SessionClient) sessionClientProvider.get()).start(sinkHandler);
                recognitionSession = session;
            }
            MessageBuilder builder = RecognitionRequest.defaultInstance.createBuilder();
            builder.copyOnWrite();
            RecognitionRequest request = (RecognitionRequest) builder.instance;
            startRequest.getClass();
            request.payload = startRequest;
            // Payload case 1 marks the start request, matching the 2 used for stop.
            request.payloadCase = 1;
            session.send((RecognitionRequest) builder.build());
            // The sink is stored only after the start request was sent, so a failure before this
            // leaves eventSink null.
            eventSink = events;
        } catch (ProtoParseException exp) {
            // Parse failures report the message and full exception text to Dart; a session started
            // before a later failure stays in recognitionSession.
            events.error("invalidProtobufError", exp.getMessage(), exp.toString());
        } catch (RuntimeException exception) {
            events.error("Failed to start recognition session", exception.getMessage(),
                    exception.toString());
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            // Queries the SODA service status.
            case "queryServiceStatus":
                try {
                    byte[] arg0 = (byte[]) call.arguments;
                    ParserRegistry emptyRegistry = ParserRegistry.getEmpty();
                    // The whole byte array is parsed with an empty extension registry, so unknown
                    // extensions are not resolved.
                    ProtoMessage2 parsed = ProtoMessage.parseFrom(QueryRequest.defaultInstance, arg0, 0,
                            arg0.length,
                            emptyRegistry);
                    ProtoMessage.checkInitialized(parsed);
                    QueryRequest queryRequest = (QueryRequest) parsed;
                    PendingResult future;
                    // Both branches produce a future, so the result wiring below is the same
                    // either way.
                    if (useAsyncQuery) {
                        PendingTask task = new PendingTask(new Supplier2(this, queryRequest, 10, null));
                        future = task;
                        ioExecutor.execute(task);
                    } else {
                        future = ((SodaService) serviceProvider.get()).queryServiceStatus(queryRequest);
                    }
                    CallbackAdapter callback = new CallbackAdapter(result, 1);
                    // The listener runs on ioExecutor, so the Dart result is answered from that
                    // background executor.
                    future.addListener(new ResultListener2(future, callback), ioExecutor);
                } catch (ProtoParseException exp) {
                    // A bad payload is answered with the same "invalidProtobufError" code used by
                    // onListen.
                    result.error("invalidProtobufError", exp.getMessage(), exp.toString());
                } catch (RuntimeException exception) {
                    result.error("Failed to query service status for SODA", exception.getMessage(),
                            exception.toString());
                }
                return;
            // Stops Recognition Session.
            case "stopRecognition":
                // Without an active session, the call is answered with an error and nothing is
                // sent.
                if (recognitionSession != null) {
                    try {
                        MessageBuilder builder = RecognitionRequest.defaultInstance.createBuilder();
                        StopRequest stopRequest = StopRequest.defaultInstance;
                        builder.copyOnWrite();
                        RecognitionRequest request = (RecognitionRequest) builder.instance;
                        stopRequest.getClass();
                        request.payload = stopRequest;
                        request.payloadCase = 2;
                        recognitionSession.send((RecognitionRequest) builder.build());
                        result.success(null);
                    } catch (RuntimeException exception) {
                        result.error("Failed to stop recognition session", exception.getMessage(),
                                exception.toString());
                    } finally {
                        // The session and sink are cleared whether or not the stop succeeded, so
                        // onCancel afterwards does nothing.
                        eventSink = null;
                        recognitionSession = null;
                    }
                } else {
                    result.error(
                            "noActiveRecognitionSessionError",
                            "Stop recognition was called when there was ao active recognition session",
                            null);
                }
                return;
            case "checkModelAvailability":
                try {
                    byte[] arg0 = (byte[]) call.arguments;
                    ParserRegistry emptyRegistry = ParserRegistry.getEmpty();
                    // Same parsing and dispatch pattern as queryServiceStatus, only with the
                    // availability request type and service call.
                    ProtoMessage2 parsed = ProtoMessage.parseFrom(CheckAvailabilityRequest.defaultInstance, arg0, 0,
                            arg0.length,
                            emptyRegistry);
                    ProtoMessage.checkInitialized(parsed);
                    CheckAvailabilityRequest availabilityRequest = (CheckAvailabilityRequest) parsed;
                    PendingResult future;
                    if (useAsyncQuery) {
                        PendingTask task = new PendingTask(new Supplier2(this, availabilityRequest, 11, null));
                        future = task;
                        ioExecutor.execute(task);
                    } else {
                        future = ((SodaService) serviceProvider.get()).checkModelAvailability(
                                availabilityRequest);
                    }
                    CallbackAdapter callback = new CallbackAdapter(result, 0);
                    future.addListener(new ResultListener2(future, callback), ioExecutor);
                } catch (ProtoParseException exp) {
                    result.error("invalidProtobufError", exp.getMessage(), exp.toString());
                } catch (RuntimeException exception) {
                    result.error("Failed to check model availability for SODA",
                            exception.getMessage(),
                            exception.toString());
                }
                return;
            default:
                // Unknown method names are logged and answered with notImplemented so the Dart
                // caller does not wait forever.
                logger.atLevel().withSource(
                        "com/google/nbu/paisa/flutter/plugins/soda/SodaPlugin", "onMethodCall", 180,
                        "SodaPlugin.java").logFormat("Undefined method called %s", call.method);
                result.notImplemented();
                return;
        }
    }
}
