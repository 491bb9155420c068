/*
 * Bridges the Dart side to the Monet pay service. On engine attach it registers the host API and
 * three event channels. Calls get a lazily built MonetApiConstants bundle that is tied to the
 * application context. Most operations need the context, the activity from the activity callbacks,
 * or both, and report failures as MonetError codes. Service requests pass through a 15-second
 * deadline on the shared scheduled executor, and their results are delivered on a
 * BackgroundExecutor. Detaching from the engine cancels listeners and any pending request, then
 * drops the context and the cached API, so a later attach rebuilds them.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MonetPlugin implements ActivityAware, FlutterPlugin {
    /**
     * Request left pending with the pay service; cancelPendingRequest sends it as request 12 and
     * then forgets it.
     */
    SinkCloser pendingRequest;
    public Activity activity;
    public Context context;
    private MonetApiConstants monetApi;
    public static final Logger2 LOG = Logger2.forClassPath("com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin");
    public ResultCallback5 clientCallback;
    public CompletionCallback resultCallback;
    public final ScheduledExecutorService executor = Schedulers.scheduledExecutor;
    public final CallbackNotifier fetchCallback = new CallbackNotifier(this, 7);
    public final CallbackNotifier refreshCallback = new CallbackNotifier(this, 6);

    private static final String VALUABLES_CHANGED_CHANNEL = "plugins.gpay.google.com/monet/valuables_changed";
    private static final String SETTINGS_CHANGED_CHANNEL = "plugins.gpay.google.com/monet/settings_changed";
    private static final String MDOCS_CHANGED_CHANNEL = "plugins.gpay.google.com/monet/mdocs_changed";

    EventChannel valuablesChannel;
    EventChannel settingsChannel;
    EventChannel mdocsChannel;

    /**
     * The valuables and settings handlers are also cancelled directly on engine detach.
     */
    final MonetAccountStreamHandler valuablesHandler = new MonetAccountStreamHandler(this, 1, "valuables");
    final MonetAccountStreamHandler settingsHandler = new MonetAccountStreamHandler(this, 8, "settings");
    final EventChannel.StreamHandler mdocsHandler = new MonetStreamHandler(this);

    /**
     * Builds the four clients from the current context on first use and caches them until engine
     * detach clears the cache. Before the first build, context must be non-null.
     */
    public final MonetApiConstants getMonetApi() {
        MonetApiConstants monetApiConstants = this.monetApi;
        if (monetApiConstants == null) {
            Context context = this.context;
            monetApiConstants = new MonetApiConstants(new MonetServiceClient(context), new MonetStorageClient(context),
                    new MonetAccountsClient(context), new ContextTask(context, 10));
            this.monetApi = monetApiConstants;
        }
        return monetApiConstants;
    }

    /**
     * Returns null after reporting a MonetError to the acceptor, so callers must stop on null. The
     * context check comes first because the pay-module check needs a context.
     */
    public final MonetApiConstants requireMonetApi(Acceptor acceptor) {
        if (this.context == null) {
            acceptor.accept(new MonetError("monetApiError", "Application context not available"));
            return null;
        }
        if (!PayModuleChecker.isAvailable(this.context)) {
            acceptor.accept(new MonetError("monetApiError", "Full pay module is not available"));
            return null;
        }
        return getMonetApi();
    }

    /**
     * Like requireMonetApi but skips the pay-module check, so it can return the API on devices
     * without the full module.
     */
    public final MonetApiConstants getMonetApiIfContext(Acceptor acceptor) {
        if (this.context == null) {
            acceptor.accept(new MonetError("monetApiError", "Application context not available"));
            return null;
        }
        return getMonetApi();
    }

    /** Same as {@link #addTimedCallback(Future2, nxu)} for a future of the short-named API. */
    public final void addTimedCallback(final nyj future, final nxu futureCallback) {
        // The deadline wrapper fails the future if it has not finished within 15 seconds; the
        // timer runs on this.executor.
        final Future2 timedFuture = ArrayUtils.withDeadline(future, 15L, TimeUnit.SECONDS, this.executor);
        timedFuture.addDoneListener(new ResultListener2(timedFuture, futureCallback), new BackgroundExecutor());
    }

    /**
     * Bounds the future at 15 seconds and delivers its outcome to futureCallback on a
     * BackgroundExecutor.
     */
    public final void addTimedCallback(final Future2 future2, final nxu futureCallback) {
        final Future2 timedFuture = ArrayUtils.withDeadline(future2, 15L, TimeUnit.SECONDS, this.executor);
        timedFuture.addDoneListener(new ResultListener2(timedFuture, futureCallback), new BackgroundExecutor());
    }

    /**
     * The field is cleared on every path, so a second call does nothing. The request is sent only
     * when a context exists and the pay module is available; otherwise it is dropped without being
     * sent.
     */
    public final void cancelPendingRequest() {
        SinkCloser sinkCloser = this.pendingRequest;
        if (sinkCloser == null || this.context == null) {
            this.pendingRequest = null;
        } else {
            this.pendingRequest = null;
            if (PayModuleChecker.isAvailable(this.context)) getMonetApi().payClient.execute(12, sinkCloser);
        }
    }

    /**
     * Tries up to three targets in order and reports which one opened: the installed Aadhaar app,
     * then the Play Store app, then the Play Store web page. onFailure is called only when all
     * three fail.
     */
    public final void openAadhaarApp(ResultCallback5 resultCallback5) {
        if (this.context == null) {
            resultCallback5.onFailure(new MonetError("monetApiError", "Application context not available"));
            return;
        }
        if (this.activity == null) {
            resultCallback5.onFailure(new MonetError("activityDetachedError", "Activity is detached"));
            return;
        }
        // Null when the package is not installed or has no launcher activity, which goes straight
        // to the store fallback.
        Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage("in.gov.uidai.pehchaan");
        if (launchIntentForPackage != null) {
            try {
                this.activity.startActivity(launchIntentForPackage);
                resultCallback5.onSuccess(PassOrigin.LAUNCHED_AADHAAR_APP);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                LogRecord logRecord = LOG.warning();
                ActivityContextProvider.logWithCause(logRecord, "Failed to launch Aadhaar app directly; falling back to Play Store.", "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "openAadhaarApp", '\u015b', "MonetPlugin.java", e);
            }
        }
        // Falls back to the Play Store app, then to the Play Store website.
        Intent scheme = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=in.gov.uidai.pehchaan"));
        // Pins the market URI to the Play Store package. If that app is missing, startActivity
        // throws and the web URL is tried next.
        scheme.setPackage("com.android.vending");
        try {
            this.activity.startActivity(scheme);
            resultCallback5.onSuccess(PassOrigin.OPENED_PLAY_STORE);
        } catch (ActivityNotFoundException | SecurityException e2) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=in.gov.uidai.pehchaan")));
                resultCallback5.onSuccess(PassOrigin.OPENED_PLAY_STORE_WEB);
            } catch (ActivityNotFoundException | SecurityException e3) {
                LogRecord logRecord = LOG.error();
                ActivityContextProvider.logWithCause(logRecord, "Failed to open Aadhaar app or Play Store.", "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "openAadhaarApp", '\u016b', "MonetPlugin.java", e3);
                resultCallback5.onFailure(new MonetError("monetApiErrorActivityNotFound", "Unable to open Aadhaar app or Play Store."));
            }
        }
    }

    /**
     * Only ActivityNotFoundException is turned into a failure; any other exception thrown by the
     * acceptor propagates to the caller. onSuccess runs only after the acceptor returns normally.
     */
    public final void startMonetActivity(Acceptor acceptor, Intent intent, CompletionCallback completionCallback) {
        if (this.activity == null) {
            completionCallback.onFailure(new MonetError("activityDetachedError", "Activity is detached"));
            return;
        }
        try {
            acceptor.accept(intent);
        } catch (ActivityNotFoundException e) {
            ActivityContextProvider.logWithCause(LOG.error(), "Monet returned invalid intent.", "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "startActivityCore", '\u03a7', "MonetPlugin.java", e);
            completionCallback.onFailure(new MonetError("monetApiErrorActivityNotFound", "Monet is not available."));
            return;
        }
        completionCallback.onSuccess();
    }

    /**
     * Starts the intent through the launcher and reports to the Flutter result: success(null) once
     * it is started, or the MonetError's code when the activity is detached or no app handles it.
     */
    public final void startActivity(Consumer2 launcher, Intent intent, io.flutter.plugin.common.MethodChannel.Result result) {
        startMonetActivity(launcher::accept, intent, new CompletionCallback() {
            @Override
            public void onFailure(Throwable error) {
                // The cast holds because startMonetActivity only ever passes MonetError instances
                // to onFailure.
                result.error(((MonetError) error).code, error.getMessage(), null);
            }

            @Override
            public void onSuccess() {
                result.success(null);
            }
        });
    }

    /**
     * Returns null on a parse failure, after reporting illegalArgumentError. Callers must
     * therefore check for null and not report a second result.
     */
    public static GooglePaymentMethodId parseGooglePaymentMethodId(byte[] bArr, CompletionCallback completionCallback) {
        GooglePaymentMethodId paymentMethodId = null;
        try {
            qke registry = qke.a();
            paymentMethodId = (GooglePaymentMethodId) ProtoMessage.parseMessage(GooglePaymentMethodId.defaultInstance, bArr, registry);
        } catch (qlf e) {
            ActivityContextProvider.logWithCause(LOG.error(), "Failed to parse GOOGLE_PAYMENT_METHOD_ID.", "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "parseGooglePaymentMethodIdFromBytes", '\u0257', "MonetPlugin.java", e);
            completionCallback.onFailure(new MonetError("illegalArgumentError", e.getMessage()));
        }
        return paymentMethodId;
    }

    /**
     * Sends request i with sinkCloser to the pay client, converts the result, caps it at 15
     * seconds and logs the outcome under the label str. Nothing is returned, so callers cannot
     * observe the result.
     */
    public static void callWithTimeout(MonetApiConstants monetApiConstants, int i, String str, SinkCloser sinkCloser, ScheduledExecutorService scheduledExecutorService) {
        Future2 requestFuture = monetApiConstants.payClient.execute(i, sinkCloser);
        Future2 convertedFuture = Preconditions4.toFuture(requestFuture);
        Future2 timedFuture = ArrayUtils.withDeadline(convertedFuture, 15L, TimeUnit.SECONDS, scheduledExecutorService);
        ArrayUtils.whenComplete(timedFuture, new StateCallback(str, 17), new BackgroundExecutor());
    }

    /** Same as {@link #callWithTimeout(MonetApiConstants, int, String, SinkCloser, ScheduledExecutorService)} on the client's API. */
    public static void callWithTimeout(MonetClient client, int i, String str, SinkCloser sinkCloser, ScheduledExecutorService scheduledExecutorService) {
        callWithTimeout(client.api, i, str, sinkCloser, scheduledExecutorService);
    }

    /** A client for registering account listeners with the pay service of {@link #getMonetApi()}. */
    public final MonetClient getClient() {
        return new MonetClient(getMonetApi());
    }

    public static void clearClientCallback(MonetPlugin monetPlugin) {
        monetPlugin.clientCallback = null;
    }

    public static void clearResultCallback(MonetPlugin monetPlugin) {
        monetPlugin.resultCallback = null;
    }

    /**
     * The context is stored first because the handlers and getMonetApi read it as soon as Dart
     * starts calling.
     */
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.context = flutterPluginBinding.getApplicationContext();
        MonetHostApi.setUp(flutterPluginBinding.getBinaryMessenger(), this);
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        this.valuablesChannel = new EventChannel(binaryMessenger, VALUABLES_CHANGED_CHANNEL);
        this.valuablesChannel.setStreamHandler(this.valuablesHandler);
        this.settingsChannel = new EventChannel(binaryMessenger, SETTINGS_CHANGED_CHANNEL);
        this.settingsChannel.setStreamHandler(this.settingsHandler);
        this.mdocsChannel = new EventChannel(binaryMessenger, MDOCS_CHANGED_CHANNEL);
        this.mdocsChannel.setStreamHandler(this.mdocsHandler);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The handlers are cancelled and the pending request is sent before the context is
        // cleared, because cancelPendingRequest needs the context.
        this.valuablesHandler.onCancel(null);
        this.settingsHandler.onCancel(null);
        cancelPendingRequest();
        MonetHostApi.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        if (this.valuablesChannel != null) {
            this.valuablesChannel.setStreamHandler(null);
            this.valuablesChannel = null;
        }
        if (this.settingsChannel != null) {
            this.settingsChannel.setStreamHandler(null);
            this.settingsChannel = null;
        }
        if (this.mdocsChannel != null) {
            this.mdocsChannel.setStreamHandler(null);
            this.mdocsChannel = null;
        }
        // Dropping the cache ensures the next attach builds clients from the new context and not
        // from the stale one.
        this.monetApi = null;
        this.context = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        this.activity = activityPluginBinding.getActivity();
    }

    /**
     * Config-change reattach and detach reuse the normal paths, so activity is null while a
     * configuration change is in progress.
     */
    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        onAttachedToActivity(activityPluginBinding);
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activity = null;
    }
}
