/*
 * Acts as a provider whose a() builds one object per caseId from a single wrapped provider. Simple
 * ids unwrap a qzy value (a context or an executor) and return a directory, display metrics or a
 * handler. File ids 9 to 12 resolve paths under the directory their provider yields. Ids 6, 7 and
 * 8 read a ServiceGraph and wire chains of qzw.c-wrapped factories ending in a CacheManager, and
 * they nest ServiceFactory instances with ids 9 to 13 inside those chains. create() relies on id
 * 1.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Provider that builds one binding per case id, wiring the other providers of the graph together.
 */
public final class ServiceFactory implements qzx {
    /**
     * The provider's runtime type must match the cast its branch makes: qzy for ids 0–3, 15 and
     * 17; ContextProvider for 18 and the default; graph providers for 5 to 8.
     */
    private final int caseId;
    private final qzz provider;

    public ServiceFactory(qzz pAppBackground, int i) {
        caseId = i;
        provider = pAppBackground;
    }

    /**
     * A handle on the id service, which keeps the app's id in this graph's cache directory
     * (binding 1) and answers it off the main thread.
     */
    public static ServiceHandle create(Context context) {
        // The context is wrapped with qzy.b so that case 1 can read it back as a Context; the
        // scheduler's schedule method is passed to the handle as a method reference.
        File dir = (File) new ServiceFactory(qzy.b(context), 1).a();
        return new ServiceHandle(dir, Scheduler.getInstance()::schedule);
    }

    @Override
    public final Object a() {
        switch (caseId) {
            case 1:
                Context context = (Context) ((qzy) provider).a;
                // getDir creates the private directory when it is absent.
                File cacheDir = context.getDir("yqzdkcache", Context.MODE_PRIVATE);
                cacheDir.getClass();
                return cacheDir;
            case 2:
                ExecutorService executor = (ExecutorService) ((qzy) provider).a;
                // Each call wraps the executor in a new ValueHolder.
                return new ValueHolder(executor);
            case 3:
                Context ctx = (Context) ((qzy) provider).a;
                DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
                metrics.getClass();
                return metrics;
            case 4:
                // provider.a() is called on every invocation, and each call builds a new
                // CacheStore.
                ValueHolder holder = (ValueHolder) provider.a();
                CacheStore store = new CacheStore(holder);
                return store;
            case 0:
                // nrc.B decorates the executor, and getClass() rejects a null result.
                Object decorated = nrc.B((ExecutorService) ((qzy) provider).a);
                decorated.getClass();
                return decorated;
            case 8:
                // Each qzz below is built from providers created earlier, so the statement order
                // follows the dependencies.
                ServiceGraph graph = (ServiceGraph) ((MetricsProvider) provider).a().components;

                qzz sessionProvider = graph.valueHolderProvider;

                // This id-13 factory turns the session's ValueHolder into a MetricsBuilder, and
                // the wrapped provider is passed to two factories below.
                qzz metricsBuilderProvider = qzw.c(new ServiceFactory(sessionProvider, 13));

                qzz throttler = qzw.c(Throttles.INSTANCE);

                qzz appBg = graph.executorProvider;
                qzz executorThrottler = qzw.c(new TwoProviderFactory(appBg, sessionProvider, 3, null));

                qzz configProvider = graph.configProvider;
                qzz loadManagerCtx = graph.credentialsProvider;

                qzz loadManager = qzw.c(new SixProviderFactory(metricsBuilderProvider, throttler, executorThrottler, sessionProvider, loadManagerCtx, configProvider, 0));

                qzz tokenReqProvider = graph.tokenProvider;

                qzz imageProcessor = qzw.c(new SevenProviderFactory(tokenReqProvider, metricsBuilderProvider, executorThrottler, graph.mainExecutorProvider, sessionProvider, configProvider, appBg, 5, (boolean[]) null));

                // Only this last wrapped factory is invoked; the rest are handed along as
                // providers for it.
                CacheManager manager = (CacheManager) qzw.c(new FourProviderFactory(loadManager, imageProcessor, executorThrottler, configProvider, 8, (char[][]) null)).a();
                manager.getClass();
                return manager;
            case 10:
                File parent6 = (File) provider.a();
                // Cases 10–12 build paths without creating anything: base directory D gives
                // D/ocs/pmtd here, D/ocs/pcbc in case 11 and D/ocs/pcam.jar in case 12.
                File objectsDir = new File(parent6, "ocs");
                File file2 = new File(objectsDir, "pmtd");
                return file2;
            case 11:
                File parent5 = (File) provider.a();
                File objectsDir2 = new File(parent5, "ocs");
                File file3 = new File(objectsDir2, "pcbc");
                return file3;
            case 12:
                File parent4 = (File) provider.a();
                File objectsDir3 = new File(parent4, "ocs");
                File file4 = new File(objectsDir3, "pcam.jar");
                return file4;
            case 9:
                File parent3 = (File) provider.a();
                // Case 9 puts its temporary file under a different subdirectory of the same base;
                // case 6 uses it as limiter2.
                File drgdDir = new File(parent3, "drgd");
                File file5 = new File(drgdDir, "pcam.jar.tmp");
                return file5;
            case 13:
                ValueHolder holder2 = (ValueHolder) provider.a();
                MetricsBuilder metricsBuilder = new MetricsBuilder(holder2);
                return metricsBuilder;
            case 14:
                Session2 session = (Session2) provider.a();
                SessionTimer timer = new SessionTimer();
                return timer;
            case 15:
                Context ctx2 = (Context) ((qzy) provider).a;
                ctx2.getClass();
                QueryHandler queryHandler = new QueryHandler(ctx2);
                return queryHandler;
            case 16:
                SessionFactory sessionFactory = ((SessionComponentProvider) provider).a().sessionFactory;
                SessionClientFactory clientFactory = new SessionClientFactory(sessionFactory);
                return clientFactory;
            case 17:
                Context ctxNew = (Context) ((qzy) provider).a;
                ContextTask child = new ContextTask(ctxNew, 5);
                // Each call submits a new ContextTask before the component is returned.
                TaskRunner.submit(child);
                ContextComponent component = new ContextComponent(ctxNew);
                return component;
            case 18:
                Context ctxMsg = ((ContextProvider) provider).a();
                MessageHandler msg = new MessageHandler(ctxMsg);
                return msg;
            case 19:
                HitSender senderRaw = (HitSender) provider.a();
                HitSender sender = senderRaw;
                sender.getClass();
                return sender;
            case 5:
                ServiceGraph graphCache = (ServiceGraph) ((DiagnosticsProvider) provider).a().components;
                // Case 5 takes its manager from the GraphComponent's managerProvider instead of
                // wiring one by hand.
                GraphComponent builder = new GraphComponent(graphCache);
                CacheManager cacheObj = (CacheManager) ((qzz) builder.managerProvider).a();
                cacheObj.getClass();
                return cacheObj;
            case 6:
                ServiceGraph graphCfg = (ServiceGraph) ((ConfigStoreProvider) provider).a().components;

                qzz tokenProvider = graphCfg.tokenProvider;
                qzz execCfg = graphCfg.executorProvider;
                qzz ctxCfg = graphCfg.contextProvider;
                // authProvider is shared by the config provider, the cache limiter and payload256.
                qzz authProvider = qzw.c(new FactoryProvider(ctxCfg, execCfg, tokenProvider, 3, (int[]) null));

                qzz configProviderCfg = qzw.c(new TwoProviderFactory(ctxCfg, authProvider, 2));

                qzz baseConfigCfg = graphCfg.configProvider;
                qzz sessionProviderCfg = graphCfg.valueHolderProvider;

                qzz check512 = qzw.c(new FourProviderFactory(configProviderCfg, sessionProviderCfg, graphCfg.clockProvider, baseConfigCfg, 10, (byte[][]) null));

                qzz token512 = qzw.c(new FactoryProvider(ctxCfg, configProviderCfg, sessionProviderCfg, 4, (int[]) null));

                qzz payload512 = qzw.c(new FactoryProvider(token512, execCfg, sessionProviderCfg, 6));

                qzz ctx2Cfg = graphCfg.baseDirProvider;

                // This id-9 factory supplies the temporary file from the graph's base directory.
                qzz limiter2 = qzw.c(new ServiceFactory(ctx2Cfg, 9));
                qzz windowProvider = qzw.c(Limiters.INSTANCE);

                qzz token256 = qzw.c(new FactoryProvider(limiter2, windowProvider, sessionProviderCfg, 5, (boolean[]) null));

                qzz payload256 = qzw.c(new SevenProviderFactory(ctxCfg, configProviderCfg, payload512, sessionProviderCfg, execCfg, token256, authProvider, 6, (float[]) null));

                qzz clientSecret = graphCfg.credentialsProvider;

                qzz client256 = qzw.c(new SixProviderFactory(check512, payload256, payload512, sessionProviderCfg, clientSecret, baseConfigCfg, 0));

                qzz clientProvider256 = graphCfg.mainExecutorProvider;

                qzz client512 = qzw.c(new FourProviderFactory(ctxCfg, baseConfigCfg, clientProvider256, sessionProviderCfg, 9, (float[][]) null));
                qzz cacheLimiter = qzw.c(new FiveProviderFactory(ctxCfg, client512, authProvider, windowProvider, baseConfigCfg, 8, (char[][]) null));

                qzz mixedCache = qzw.c(new SixProviderFactory(cacheLimiter, payload512, check512, sessionProviderCfg, execCfg, baseConfigCfg, 2, (char[]) null));

                // The manager combines client256, mixedCache, payload512 and the base config;
                // payload512 feeds several other factories above as well.
                CacheManager result = (CacheManager) qzw.c(new FourProviderFactory(client256, mixedCache, payload512, baseConfigCfg, 8, (char[][]) null)).a();
                result.getClass();
                return result;
            case 7:
                ServiceGraph graphEvents = (ServiceGraph) ((EventLoggerProvider) provider).a().components;

                qzz ctxEvents = graphEvents.configProvider;
                qzz sessionEvents = graphEvents.valueHolderProvider;
                qzz clock = graphEvents.clockProvider;
                qzz delegate = qzw.c(new FactoryProvider(clock, sessionEvents, ctxEvents, 10, (boolean[]) null));
                qzz noThrottle = qzw.c(TaskThrottles.INSTANCE);
                qzz logDir = graphEvents.logDirProvider;
                qzz bgExec = graphEvents.executorProvider;
                qzz throttling = qzw.c(new SixProviderFactory(graphEvents.contextProvider, bgExec, ctxEvents, logDir, sessionEvents, noThrottle, 3, (short[]) null));

                qzz sessionBase = graphEvents.baseDirProvider;
                // Three file providers (ids 10–12) each feed a FactoryProvider variant running on
                // the file executor, and all three are merged into deferred.
                qzz fileProvider1 = qzw.c(new ServiceFactory(sessionBase, 10));
                qzz exec1 = graphEvents.fileExecutorProvider;
                qzz cache1 = qzw.c(new FactoryProvider(fileProvider1, exec1, sessionEvents, 7));

                qzz fileProvider2 = qzw.c(new ServiceFactory(sessionBase, 11));
                qzz cache2 = qzw.c(new FactoryProvider(fileProvider2, exec1, sessionEvents, 8));

                qzz fileProvider3 = qzw.c(new ServiceFactory(sessionBase, 12));
                qzz cache3 = qzw.c(new FactoryProvider(fileProvider3, exec1, sessionEvents, 9));

                qzz deferred = qzw.c(new FiveProviderFactory(cache1, cache2, cache3, bgExec, sessionEvents, 9, (short[][]) null));

                qzz credsProvider = graphEvents.credentialsProvider;

                // delegate and deferred are each passed to both the events client and the log
                // model.
                qzz eventsClient = qzw.c(new SixProviderFactory(delegate, throttling, deferred, sessionEvents, credsProvider, ctxEvents, 0));

                qzz tokenEvents = graphEvents.tokenProvider;
                qzz mainExec = graphEvents.mainExecutorProvider;

                qzz logModel = qzw.c(new SevenProviderFactory(tokenEvents, delegate, deferred, mainExec, sessionEvents, ctxEvents, bgExec, 5, (boolean[]) null));

                CacheManager eventManager = (CacheManager) qzw.c(new FourProviderFactory(eventsClient, logModel, deferred, ctxEvents, 8, (char[][]) null)).a();
                eventManager.getClass();
                return eventManager;
            default:
                // Any id not listed above, including negative ones, yields an AppHandler.
                Context ctxApp = ((ContextProvider) provider).a();
                AppHandler appHandler = new AppHandler(ctxApp);
                return appHandler;
        }
    }
}
