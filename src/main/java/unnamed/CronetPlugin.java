/*
 * Serves the Dart side of a Cronet-backed network client: a method channel receives commands and
 * an event channel carries stream events back, both on one background task queue created at attach
 * time. An engine initializer must first be set by method_init or
 * method_init_from_platform_provider; new_bidirectional_stream waits on its future and answers
 * only once it completes. After that, start, write and cancel commands find streams by integer
 * handle in the shared streams map. The application context kept at attach lets the
 * platform-provider path ask the Application for its own initializer.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.chromium.net.ExperimentalBidirectionalStream;

public class CronetPlugin implements FlutterPlugin, MethodCallHandler {
    public static final LoggerFactory logger2 = LoggerFactory.forClassName("com/google/android/flutter/plugins/cronet/AbstractCronetListener");

    public Context context;
    private MethodChannel methodChannel;
    private EventChannel eventChannel;
    public EventStreamHandler eventStreamHandler;
    /**
     * Raw map from stream handle to ExperimentalBidirectionalStream; start, write and cancel read
     * it and cast each value.
     */
    public final Map streams = new HashMap();
    public Integer nextHandle = 0;
    /**
     * Null until one of the two init methods sets it; once set it is never replaced, so later init
     * calls only log and succeed.
     */
    MapWrapper engineInitializer = null;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        Context applicationContext = binding.getApplicationContext();
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        this.context = applicationContext;
        // Both channels share this queue, so their handlers run off the platform main thread.
        BinaryMessenger.TaskQueue createBinaryMessengerTaskQueue = binaryMessenger.makeBackgroundTaskQueue();
        MethodChannel methodChannel2 = new MethodChannel(binaryMessenger, "plugins.flutter.io/cronet", StandardMethodCodec.INSTANCE, createBinaryMessengerTaskQueue);
        this.methodChannel = methodChannel2;
        methodChannel2.setMethodCallHandler(this);
        EventChannel eventChannel2 = new EventChannel(binaryMessenger, "plugins.flutter.io/cronet_event", StandardMethodCodec.INSTANCE, createBinaryMessengerTaskQueue);
        this.eventChannel = eventChannel2;
        EventStreamHandler eventStreamHandler2 = new EventStreamHandler();
        this.eventStreamHandler = eventStreamHandler2;
        eventChannel2.setStreamHandler(eventStreamHandler2);
        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "initInstance", 85, "AbstractCronetListener.java")).log("Cronet plugin listener ready.");
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the channel handlers are cleared; open streams and the engine initializer stay in
        // this object.
        this.methodChannel.setMethodCallHandler(null);
        this.methodChannel = null;
        this.eventChannel.setStreamHandler(null);
        this.eventChannel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        String method = call.method;
        switch (method) {
            case "method_init":
                // A repeat init is answered with success without waiting for or restarting the
                // existing initializer.
                if (this.engineInitializer != null) {
                    ((LogBuilder) ((LogBuilder) logger2.atWarning()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 101, "AbstractCronetListener.java")).log("Reusing existing CronetEngineInitializer");
                    result.success(null);
                } else {
                    // Initialization is started here but not awaited: success is sent at once, and
                    // callers wait later through the initializer's future in
                    // new_bidirectional_stream.
                    this.engineInitializer = MapWrapper.create(new IndexedCallable(this, call, 4, null));
                    this.engineInitializer.start();
                    result.success(null);
                }
                break;
            case "method_init_from_platform_provider":
                if (this.engineInitializer != null) {
                    ((LogBuilder) ((LogBuilder) logger2.atWarning()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 115, "AbstractCronetListener.java")).log("Reusing existing CronetEngineInitializer");
                    result.success(null);
                } else {
                    Context context2 = this.context;
                    // Works only when the Application class implements
                    // CronetEngineInitializerProvider; otherwise the call fails with the
                    // EngineNotProvided error code and the field stays null, so a later call can
                    // still take the method_init path.
                    if (context2 instanceof CronetEngineInitializerProvider) {
                        this.engineInitializer = ((CronetEngineInitializerProvider) context2).provideInitializer();
                        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 122, "AbstractCronetListener.java")).log("CronetEngineInitializer provided from Application Context");
                        result.success(null);
                    } else {
                        result.error("EngineNotProvided", null, null);
                    }
                }
                break;
            case "new_bidirectional_stream":
                String str = (String) call.argument("url");
                // A missing url or headers argument throws NullPointerException here, before any
                // stream work starts.
                Objects.requireNonNull(str);
                Map map = (Map) call.argument("headers");
                Objects.requireNonNull(map);
                // result is handed to the callback instead of being answered here, so the Dart
                // caller gets its reply only after the initializer future completes;
                // engineInitializer must be non-null by this point.
                FutureUtils.addCallback(this.engineInitializer.future(), new DeviceContactsCallback(this, str, map, result, 1), InlineExecutor.INSTANCE);
                break;
            case "method_stream_start":
                Integer num = (Integer) call.argument("stream_handle");
                Objects.requireNonNull(num);
                ExperimentalBidirectionalStream stream = (ExperimentalBidirectionalStream) this.streams.get(num);
                // A handle not in streams makes this throw, unlike cancel, which tolerates unknown
                // handles.
                Objects.requireNonNull(stream);
                stream.start();
                ((LogBuilder) ((LogBuilder) logger2.atFine()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 173, "AbstractCronetListener.java")).log("bidirectional stream handle=%s started", num);
                result.success(null);
                break;
            case "method_stream_write":
                Integer num2 = (Integer) call.argument("stream_handle");
                Objects.requireNonNull(num2);
                byte[] bArr = (byte[]) call.argument("stream_data");
                Objects.requireNonNull(bArr);
                Boolean bool = (Boolean) call.argument("is_end_of_stream");
                Objects.requireNonNull(bool);
                // The Dart bytes are copied into a direct buffer sized exactly to them. After put
                // the position equals the length, so 5 bytes give position 5, and flip resets it
                // to 0 with limit 5 so Cronet sends all 5.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bArr.length);
                allocateDirect.put(bArr);
                ((Buffer) allocateDirect).flip();
                ExperimentalBidirectionalStream stream2 = (ExperimentalBidirectionalStream) this.streams.get(num2);
                Objects.requireNonNull(stream2);
                stream2.write(allocateDirect, bool.booleanValue());
                // Cronet holds written buffers until flush, so flushing sends each write right
                // away, together with the end-of-stream flag when it is set.
                stream2.flush();
                result.success(null);
                break;
            case "method_stream_cancel":
                Integer num3 = (Integer) call.argument("stream_handle");
                Objects.requireNonNull(num3);
                ExperimentalBidirectionalStream experimentalBidirectionalStream = (ExperimentalBidirectionalStream) this.streams.get(num3);
                // An unknown handle is treated as already cancelled and is still answered with
                // success, so repeated cancels are harmless.
                if (experimentalBidirectionalStream != null) {
                    experimentalBidirectionalStream.cancel();
                    ((LogBuilder) ((LogBuilder) logger2.atFine()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 213, "AbstractCronetListener.java")).log("bidirectional stream handle=%s cancelled", num3);
                } else {
                    ((LogBuilder) ((LogBuilder) logger2.atFine()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 215, "AbstractCronetListener.java")).log("Could not find bidirectional stream handle=%s, assuming it is already cancelled.", num3);
                }
                result.success(null);
                break;
            default:
                ((LogBuilder) ((LogBuilder) logger2.atWarning()).withLogSite("com/google/android/flutter/plugins/cronet/AbstractCronetListener", "onMethodCall", 225, "AbstractCronetListener.java")).log("Unexpected method call received %s", method);
                // Unknown method names are logged and reported as not implemented rather than
                // failing.
                result.notImplemented();
                break;
        }
    }
}
