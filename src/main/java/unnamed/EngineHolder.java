/*
 * Lazily creates one FlutterEngine, caches it in FlutterEngineCache under "SingleIsolateEngine",
 * and on later calls returns that engine, pushing any requested route. getInstance throws until
 * the static instance field is assigned, and ChannelCallbackQueue checks isInitialized before
 * asking it to create the engine. Engine creation must run on the main thread, and
 * ensureEngineOnMainThread handles that from other threads.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

public final class EngineHolder {
    private final Context context;
    private final PluginRegistrant registrant;
    /**
     * Supplies the Dart entrypoint and is wrapped by Preconditions2.memoize.
     */
    private final FlagsProvider entrypointProvider = Preconditions2.memoize(new ValueProvider(8));
    /**
     * A null list from this provider is treated as no extra arguments.
     */
    public FlagsProvider dartArgsProvider = new ValueProvider(9);
    public static EngineHolder instance;
    public static IllegalStateException initError;

    public EngineHolder(Context ctx, PluginRegistrant registrant) {
        this.context = ctx;
        this.registrant = registrant;
    }

    public static EngineHolder getInstance() {
        EngineHolder engineHolder = instance;
        if (engineHolder == null) {
            throw new IllegalStateException("FlutterEngineConfiguration should be initialized.");
        }
        return engineHolder;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public final FlutterEngine getOrCreateEngine(String initRoute) {
        FlutterEngine engine;
        // Holding the monitor makes the cache check and the put one step, so two callers cannot
        // each build an engine.
        synchronized (this) {
            FlutterEngineCache engineCache = FlutterEngineCache.getInstance();
            if (! engineCache.contains("SingleIsolateEngine")) {
                Context context = this.context;
                List<String> dartArgs = new ArrayList<>();
                List<String> providedArgs = (List<String>) this.dartArgsProvider.get();
                if (providedArgs != null) {
                    dartArgs.addAll(providedArgs);
                }
                // An empty list is passed as null rather than an empty array.
                String[] args = dartArgs.isEmpty() ? null : dartArgs.toArray(new String[dartArgs.size()]);
                // The false flag turns off automatic plugin registration, so plugins come only
                // from registrant.registerPlugins below.
                engine = new FlutterEngine(context, args, false);
                // Incoming messages are held from here until the entrypoint runs and the plugins
                // are registered, so early messages are not lost for lack of handlers.
                engine.getDartExecutor().getBinaryMessenger().enableBufferingIncomingMessages();
                // With no route given, the engine starts at "/". The route is set before the
                // entrypoint executes.
                String route = initRoute == null ? "/" : initRoute;
                engine.getNavigationChannel().setInitialRoute(route);

                DartExecutor executor = engine.getDartExecutor();
                DartExecutor.DartEntrypoint entrypoint = (DartExecutor.DartEntrypoint) entrypointProvider.get();
                executor.executeDartEntrypoint(entrypoint, null);
                registrant.registerPlugins(engine);
                engine.getDartExecutor().getBinaryMessenger().disableBufferingIncomingMessages();
                engineCache.put("SingleIsolateEngine", engine);
            } else {
                engine = engineCache.get("SingleIsolateEngine");
                // A cached engine gets a pushRoute only for a non-null route, so a null route
                // leaves its current page alone.
                if (initRoute != null) engine.getNavigationChannel().pushRoute(initRoute);
            }
        }
        return engine;
    }

    public final void ensureEngineOnMainThread() {
        // On the main thread the engine is fetched or created synchronously with no route.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The engine has to be created on the main thread.
            Handler myHandler = new Handler(Looper.getMainLooper());
            TaskCallable3 task = new TaskCallable3(this, 12);
            myHandler.post(new CallbackRunnable(task));
        } else if (getOrCreateEngine(null) == null) {
            nyj future = nyf.a;
        } else {
            nyj future = nyf.a;
        }
    }
}
