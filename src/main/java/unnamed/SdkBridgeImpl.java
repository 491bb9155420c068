/*
 * Implements SdkBridge over a module loader, an uploader and a manifest reader, running blocking
 * work through nrc.Q. When RequestSettings.logEnabled is set, token requests and touch forwarding
 * go through an nyt wrapping the executor. In that case touch events are copied first, so the task
 * does not depend on the caller's event. Without the flag, touches reach the module on the
 * caller's thread and token requests use the executor directly. Both onInputEvent and token
 * requests log 15004 rather than throw when no module client is available.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkBridgeImpl implements SdkBridge {
    public final ModuleLoader sessionProvider;
    public final Uploader configuration;
    public final ManifestReader client;
    public final ValueHolder logger;
    private final ExecutorService executor;
    private final boolean inline;
    private final Executor dispatcher;
    /**
     * Holds the current session id string, starting at a fixed value; getSessionId reads it
     * atomically.
     */
    public final AtomicReference sessionId = new AtomicReference("2.1009080615.-1");

    public SdkBridgeImpl(ModuleLoader appFileHelper, Uploader prefsFileHelper, ManifestReader uploader, ValueHolder logger, ExecutorService executorService, RequestSettings requestParams) {
        this.sessionProvider = appFileHelper;
        this.configuration = prefsFileHelper;
        this.client = uploader;
        this.logger = logger;
        this.executor = executorService;
        this.inline = requestParams.logEnabled;
        // This one flag decides both which executor requestToken uses and whether touch events are
        // handed off or delivered on the calling thread.
        if (inline) {
            this.dispatcher = new nyt(executorService);
        } else {
            this.dispatcher = executorService;
        }
    }

    @Override
    public final nyj initialize(Context context) {
        final ExecutorService executorService = this.executor;
        TaskCallable callable = new TaskCallable(this, context, 13, null);
        return nrc.Q(callable, executorService);
    }

    @Override
    public final nyj warmUp() {
        nyj task = this.configuration.loadState();
        // Any failure from loadState becomes a value through ResultMapper(17) before the callbacks
        // and the async step on this bridge run; ResultMapper(18) shapes the final value.
        return nyc.v(task).u(Throwable.class, new ResultMapper(17), nxe.INSTANCE).w(new CallbackFunction(this, 16), nxe.INSTANCE).x(new DispatchingAsyncFunction(this, 10), nxe.INSTANCE).w(new CallbackFunction(this, 17), nxe.INSTANCE).w(new ResultMapper(18), nxe.INSTANCE);
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final String getSessionId() {
        return (String) sessionId.get();
    }

    @Override
    public final void onInputEvent(InputEvent event) {
        SignalClient module = sessionProvider.getClient();
        // Input events that are not MotionEvents are ignored.
        if (module == null) {
            logger.logInfo(15004);
        } else if (event instanceof MotionEvent) {
            if (!inline) {
                try {
                    module.onTouchEvent((MotionEvent) event);
                } catch (LoadException e) {
                    logger.logError(15005, e);
                }
            } else {
                MotionEvent motionEvent = (MotionEvent) event;
                // obtain makes a separate copy that the queued task can use after the caller's
                // event is recycled.
                MotionEvent copy = MotionEvent.obtain(motionEvent);
                dispatcher.execute(new SwitchRunnable((Object) this, (Object) module, (Object) copy, 10, (char[]) null));
            }
        }
    }

    @Override
    public final nyj requestToken(Context context, String str, Activity activity) {
        TaskCallable2 callable = new TaskCallable2(this, context, str, activity, 1);
        // Runs TaskCallable2 case 1, which yields the module's token, or an empty string when the
        // module or the token is missing.
        return nrc.Q(callable, this.dispatcher);
    }

    @Override
    public final nyj start(Context context, Activity activity) {
        MultiTaskCallable callable = new MultiTaskCallable(this, context, activity, 3);
        // Start work always runs on the plain executor, whatever the flag says.
        return nrc.Q(callable, this.executor);
    }
}
