/*
 * Each instance holds only the component and one id, so a and get rerun the switch on every call,
 * and most ids build a fresh object each time. Sharing comes from the component's own providers
 * (contextProvider, provider93, provider286 and others), or from qzw.b wrappers around nested
 * SwitchingProviders for ids such as 490-496 and 499. pushMessagingHandler and pushMessagingPlugin
 * hold the longer constructions behind ids 32, 490 and 527. NoActivityCallbacks gives the plugin
 * lifecycle callbacks that do nothing.
 */
package unnamed;

/**
 * Makes the object behind one binding of {@link NotificationsComponent}, chosen by the binding's
 * id. The component wraps each one (in {@code qzw.c} for a shared instance, {@code rac.b} or
 * not at all), so a binding is built only when something asks for it. An id whose object is not
 * known here is refused with an AssertionError naming it.
 */
public final class SwitchingProvider implements qzz, WrappedTarget, InstanceProvider {
    public final NotificationsComponent component;
    private final int id;

    public SwitchingProvider(NotificationsComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object a() {
        switch (id) {
            case 0:
                // The notification library's configuration; nothing reached yet reads a member of it.
                return new GnpConfig() {};
            case 5:
                // The background coroutine context: a supervisor job, whose children fail independently.
                return new sop(null);
            case 9:
                // The application context, as the component's context module holds it.
                return component.moduleHolder.value;
            // Ids 5 and 10 each build their own sop on every call, so the two contexts never hold
            // the same instance.
            case 10:
                // The main coroutine context: a supervisor job, whose children fail independently.
                return new sop(null);
            case 28:
                return new Preconditions4(0);
            case 137:
                // The jobs' present optional: the application context they run in.
                return new LazyHolder(component.moduleHolder.value);
            case 228:
                // The scheduled jobs' configuration; the job scheduler reads no member of it.
                return new JobConfig() {};
            case 265:
                // "GK_STORAGE_CLEANUP" of growthKitJobs, job id 14 (GrowthKit's startup cancels its
                // GnP-scheduled jobs 12-14).
                return component.chimeJobFactory().create(new GrowthKitStorageCleanupJob(
                        new GrowthKitStore((android.content.Context) component.moduleHolder.value)),
                        "GK_STORAGE_CLEANUP", 14);
            // 467-477: the intent handlers of InterceptorActivity's entries (see getDependencies).
            case 467:
                // 467 and 475 both take the component's graph. The SwitchingIntentHandler ids
                // 468-470 and 476 differ only in the kind they pass (4, 2, 3 and 0).
                return new PayHostIntentHandler(component.getGraph());
            case 468:
                return new SwitchingIntentHandler(4);
            case 469:
                return new SwitchingIntentHandler(2);
            case 470:
                return new SwitchingIntentHandler(3);
            case 471:
                return new UpiPayIntentHandler();
            case 472:
                return new TokenizedCardIntentHandler((android.content.Context) component.moduleHolder.value);
            case 473:
                // Names ImaliPaymentFlutterPlugin, the plugin PluginRegistrant2 attaches.
                return new TypedIntentHandler(1);
            case 474:
                return new UpiMandateIntentHandler();
            case 475:
                return new PaymentIntentHandler(component.getGraph());
            case 476:
                // Intents sent to InterceptorActivity itself match no handler and are dropped.
                return new SwitchingIntentHandler(0);
            case 477:
                return new UpiGlobalIntentHandler();
            case 286: {
                // The scan widget's snapshot, whose ids MainActivity loads at start.
                android.content.Context context = (android.content.Context) component.moduleHolder.value;
                // The context and the component name both come from the same module-holder value.
                return new SnapshotStore(context, new android.content.ComponentName(context,
                        com.google.nbu.paisa.flutter.gpay.app.widget.ScanQRAppWidgetReceiver.class));
            }
            case 466:
                return new ReferrerIntentFactory();
            case 481:
                return new PreferencesPlugins((android.content.Context) component.moduleHolder.value);
            case 482:
                // The last three entries are passed as providers for 490 (the wrapped push
                // plugin), 491 (the phenotype snapshot plugin) and 492 (the Soda plugin), rather
                // than being built here.
                return new PluginRegistrant2(new FirebasePlugins(), new EnginePlugins(), new GeoPlugins(),
                        new ModulePlugins(), new FeaturePlugins(), new ProtoWriter(new SwitchingProvider(component, 490)),
                        new ProtoWriter(new SwitchingProvider(component, 491)),
                        new ProtoWriter(new SwitchingProvider(component, 492)));
            case 491:
                // The phenotype snapshot plugin, on the snapshot that Dart stores in the app's files.
                return new PhenotypeSnapshotPlugin(new SnapshotStore(new java.io.File(
                        ((android.content.Context) component.moduleHolder.value).getFilesDir(), "phenotype_snapshot.pb")));
            case 480:
                // The native Clearcut fallback of BaseApplication.logWithNativeClearcutLogger.
                return component.clearcutLoggerWrapper();
            case 301:
                // The factory the Clearcut logger wrapper holds; the interface has no members.
                return new ClearcutLoggerFactory() {};
            case 32:
                // Built by pushMessagingHandler below, which makes a new handler on each call.
                return pushMessagingHandler();
            case 93: {
                Session session = component.session();
                // Each call builds a new inbox handler through id 499 and assigns it to whatever
                // session component.session returns.
                session.inboxThreads = (InboxNotificationHandler) new SwitchingProvider(component, 499).a();
                return session;
            }
            case 490:
                // 527 returns the same construction without the wrapper.
                return new ActivityAwarePluginWrapper(pushMessagingPlugin());
            case 493:
                // The push messaging plugin's notification channel store: channel work runs in
                // order on the main looper.
                return new NotificationChannelManager((android.content.Context) component.contextProvider.a(),
                        new BackgroundExecutor());
            case 494:
                // The push messaging plugin's preferences (keys "PushMessagingPlugin_...").
                return DevicePayloadStore.preferences((android.content.Context) component.contextProvider.a());
            case 492:
                // The two speech providers are wrapped in qzw.b rather than built here, so they
                // are made only if the plugin asks for them.
                return new SodaPlugin(qzw.b(new SwitchingProvider(component, 495)),
                        qzw.b(new SwitchingProvider(component, 496)),
                        (SnapshotStore) component.provider286.a());
            case 495:
            case 496:
                // The on-device speech service (its status and model queries, and its recognition
                // sessions) lives in another app that this device does not have.
                return new AbsentSpeechService();
            // The release application's bindings (InjectingApplication): the growth plugin's promo
            // renderer, lifecycle helper, user-action store and event logger, as FirebasePlugins
            // makes them for the start; the Primes plugin's account and metric holders; the push
            // plugin; the metrics service's startup work.
            case 520:
                return new PromoRenderer((Locks) component.locksProvider.a());
            case 521:
                return new AccountHelper(component.promoRendererProvider.a());
            case 522:
                return new Locks(component.moduleHolder.value);
            case 523:
                // Tagged "GrowthKit" and run on Schedulers.DEFAULT, not the background executor
                // that 11 and 483 use.
                return new EventKeeper("GrowthKit", Schedulers.DEFAULT, component.promoRendererProvider.a());
            case 524:
                return new NotificationUtils(null);
            case 525:
                return new AccountNameProvider();
            case 526:
                return new MetricHolder();
            case 527:
                return pushMessagingPlugin();
            case 528:
                // startupConfigProvider must yield a ServiceRegistry2, or this cast throws
                // ClassCastException.
                return new DependencyRegistry((ServiceRegistry2) component.startupConfigProvider.a());
            case 484:
                return new SmsReaderServiceImpl((android.content.Context) component.moduleHolder.value,
                        (Preconditions4) component.preconditions4Provider.a());
            case 483:
                return new UpiServiceWrapper((android.content.Context) component.moduleHolder.value,
                        Schedulers.BACKGROUND_EXECUTOR);
            case 485:
                // The process-wide metrics service, whose startup step the application runs.
                return ServiceRegistry2.getInstance();
            case 486:
                // The identities cache that the sign-in plugin refreshes at start.
                return new TokenCache();
            case 11:
                // The executor the notification library's entrypoint receivers run their handlers on.
                return Schedulers.BACKGROUND_EXECUTOR;
            // 180-202: the entrypoint handlers (receiverHandlers) and tasks (receiverTasks); both
            // maps bind the same handler under each receiver's key.
            case 180:
            case 197:
                // Each call builds a new handler, so the paired ids get separate objects of the
                // same configuration. Its preferences (494) are passed wrapped in qzw.b rather
                // than built here.
                return new AccountChangedHandler((android.content.Context) component.contextProvider.a(),
                        qzw.b(new SwitchingProvider(component, 494)));
            case 185:
            case 198:
                // The session (93) is passed wrapped in qzw.b rather than being built for the
                // task.
                return new LocaleChangedTask(qzw.b(component.provider93));
            case 186:
            case 199:
                return new GcmMessageHandler((android.content.Context) component.contextProvider.a(),
                        (PushMessagingHandler) component.pushMessagingHandlerProvider.a());
            case 191:
            case 200:
                // The three RescheduleTask cases differ only in their broadcast action: boot
                // completed, time zone changed and package replaced.
                return new RescheduleTask((android.content.Context) component.contextProvider.a(),
                        android.content.Intent.ACTION_BOOT_COMPLETED);
            case 193:
            case 201:
                return new RescheduleTask((android.content.Context) component.contextProvider.a(),
                        android.content.Intent.ACTION_TIMEZONE_CHANGED);
            case 194:
            case 202:
                return new RescheduleTask((android.content.Context) component.contextProvider.a(),
                        android.content.Intent.ACTION_MY_PACKAGE_REPLACED);
            case 498:
                // The "phenotype" entrypoint handler (receiverHandlers and receiverTasks).
                return new PhenotypeUpdateHandler();
            case 499: {
                // The notification inbox: its threads in the SQLite inbox store, one database per
                // account (InboxAccounts), with no client filter.
                android.content.Context context = (android.content.Context) component.contextProvider.a();
                InboxEventFactory events = new InboxEventFactory();
                // The store's factory lambda returns the same events object that the handler
                // receives, so both use one event factory.
                SqliteInboxThreadStore threads = new SqliteInboxThreadStore(context, () -> events);
                // One threads store goes both into InboxAccounts and directly to the handler, so
                // account lookups and thread reads hit the same store.
                return new InboxNotificationHandler(new InboxAccounts(context, threads), null, threads, null,
                        () -> ipt.a, events, new Clock(), null);
            }
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * The push messaging plugin's listener: its payload store reads the plugin's preferences (494)
     * when first used, and the registration store stays lazy over provider34.
     */
    private PushMessagingHandler pushMessagingHandler() {
        android.content.Context context = (android.content.Context) component.contextProvider.a();
        RegistrationDataStore registrationDataStore = component.registrationDataStore();
        // Each call builds a new handler with its own Clock and BackgroundExecutor. The
        // registration data store is passed both through its store field and as itself.
        PushMessagingHandler handler = new PushMessagingHandler(context,
                new DevicePayloadStore(qzw.b(new SwitchingProvider(component, 494))), new Clock(),
                (PushMessagingMethodChannel) component.pushMessagingMethodChannel(), registrationDataStore.store,
                context.getPackageName(), new BackgroundExecutor(), SchedulerHolder.defaultScheduler,
                registrationDataStore);
        // Notification taps reach Dart through onNewIntent's own "onClick"/"onAction" calls; no
        // other dispatch of the opened intent is bound here.
        handler.intentDispatcher = (application, intent) -> {};
        return handler;
    }

    /**
     * The push messaging plugin. Every session it asks for is the same one, made on first use
     * (93), so what one call stores the next one finds; the channel store (493) is made on the
     * first channel call.
     */
    private PushMessagingPlugin pushMessagingPlugin() {
        android.content.Context context = (android.content.Context) component.contextProvider.a();
        qzq session = qzw.b(component.provider93);
        // The method reference calls a on the wrapper each time it is used, so making the session
        // is deferred until the plugin first asks for it.
        SessionProvider sessionProvider = session::a;
        // The three ncw wrappers, the two bare wrapper arguments and the session reference all
        // reach one session; only their argument positions tell them apart.
        return new PushMessagingPlugin(context, qzw.b(new SwitchingProvider(component, 493)),
                (PushMessagingHandler) component.pushMessagingHandlerProvider.a(),
                new NoActivityCallbacks(), sessionProvider, new ncw(session), new ncw(session), session, session,
                new ncw(session), BackgroundExecutors.executor, session);
    }

    /** The plugin's own activity callbacks: no activity event is bound to anything here. */
    private static final class NoActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(android.app.Activity activity) {}

        @Override
        public void onActivityResumed(android.app.Activity activity) {}

        @Override
        public void onActivityPaused(android.app.Activity activity) {}

        @Override
        public void onActivityStopped(android.app.Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {}

        @Override
        public void onActivityDestroyed(android.app.Activity activity) {}
    }

    @Override
    public Object get() {
        // get delegates to a, so both entry points build the object the same way.
        return a();
    }
}
