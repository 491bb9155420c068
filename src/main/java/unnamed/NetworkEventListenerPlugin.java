/*
 * Exposes Cronet request-finished metrics to Dart. A method channel accepts a single init call
 * that carries a URL allowlist, and an event channel streams the metrics. Init looks up the Cronet
 * engine from the application context, then maps it through a Transformer built with the
 * allowlist, and stores the resulting future. Later init calls reuse that stored future. Replies
 * to Dart come from a listener on that future. On detach the plugin releases both channels and
 * schedules a callback on the stored future.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public final class NetworkEventListenerPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private MethodChannel methodChannel;
    private EventChannel eventChannel;
    public NetworkRequestListener networkListener;
    public MainThreadStreamHandler eventHandler;
    private Context context;
    public static final Logger2 LOG = Logger2.forClassPath("com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin");
    /**
     * Set by the first init that passes validation. It is never reset, so a failed init future is
     * reused by every later call.
     */
    private Future2 initFuture;

    public NetworkEventListenerPlugin() {}

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        this.context = binding.getApplicationContext();
        this.methodChannel = new MethodChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/network_event_listener");
        this.methodChannel.setMethodCallHandler(this);
        this.eventChannel = new EventChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/network_event_listener_event");
        this.eventHandler = new MainThreadStreamHandler();
        this.eventChannel.setStreamHandler(this.eventHandler);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // When init has run, StateCallback(this, 19) is attached to run once the future is done,
        // even if it is still pending at detach.
        Future2 future2 = this.initFuture;
        if (future2 != null) FutureTransforms.whenDone(future2, new StateCallback(this, 19), nxe.INSTANCE);
        this.context = null;
        this.methodChannel.setMethodCallHandler(null);
        this.methodChannel = null;
        this.eventChannel.setStreamHandler(null);
        this.eventChannel = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        LogRecord logRecord;
        String str = methodCall.method;
        // The hash comparison is only a fast pre-check; equals decides. Any other method name
        // falls through to notImplemented.
        if (str.hashCode() == -927288914 && str.equals("method_init")) {
            if (this.initFuture == null) {
                List list = (List) methodCall.argument("field_allowlisted_urls");
                // A null or empty allowlist is rejected and initFuture stays null, so Dart can
                // retry init with a non-empty list.
                if (list == null || list.isEmpty()) {
                    logRecord = LOG.warning().withSite("com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin", "initializeCronetEngineFuture", 103, "NetworkEventListenerPlugin.java");
                    logRecord.log("Allowlisted urls is empty");
                    result.error("error_type_init_failed", null, null);
                    return;
                }

                Future2 cronetFuture = null;
                // The engine is available only when the application context implements
                // CronetComponentOwner; otherwise init fails with error_type_init_failed.
                if (this.context instanceof CronetComponentOwner) {
                    Future2 engineFuture = ((CronetComponentOwner) this.context).cronetComponent().engineFuture();
                    MappedFuture mappedEngine = new MappedFuture(engineFuture, new TokenFunction(Ticker.currentSpan(), new MonetDispatchFunction(8)));
                    engineFuture.addDoneListener(mappedEngine, ArrayUtils.rejectionAware(nxe.INSTANCE, mappedEngine));
                    cronetFuture = mappedEngine;
                }
                if (cronetFuture == null) {
                    logRecord = LOG.warning().withSite("com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin", "initializeCronetEngineFuture", 109, "NetworkEventListenerPlugin.java");
                    logRecord.log("Cronet engine is unavailable");
                    result.error("error_type_init_failed", null, null);
                    return;
                }
                nxe directExecutor = nxe.INSTANCE;
                final List list2 = list;
                // The allowlist is passed into the transformation that runs once the engine future
                // completes. The direct executor runs it on whichever thread completes that
                // future.
                MappedFuture listenerFuture = new MappedFuture(cronetFuture, new TokenFunction(Ticker.currentSpan(), new Transformer(this, list2, 14, null)));
                cronetFuture.addDoneListener(listenerFuture, ArrayUtils.rejectionAware(directExecutor, listenerFuture));
                this.initFuture = listenerFuture;
            } else {
                logRecord = LOG.warning().withSite("com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin", "initializeCronetEngineFuture", 96, "NetworkEventListenerPlugin.java");
                logRecord.log("Already initialized");
            }
            Future2 init = this.initFuture;
            // Both a first and a repeated init reply only when the shared future completes, so
            // both get the same outcome.
            init.addDoneListener(new ResultListener2(init, new TokenListener(Ticker.currentSpan(), new StateCallback(result, 18))), nxe.INSTANCE);
            return;
        }
        logRecord = LOG.warning().withSite("com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin", "onMethodCall", 88, "NetworkEventListenerPlugin.java");
        logRecord.logFormat("Unexpected method call received %s", methodCall.method);
        result.notImplemented();
    }

    /**
     * The int argument is ignored; it builds the same empty plugin as the no-argument constructor.
     */
    public NetworkEventListenerPlugin(int i) {}
}
