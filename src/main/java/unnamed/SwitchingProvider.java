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
            case 9:
                // The application context, as the component's context module holds it.
                return component.moduleHolder.value;
            case 28:
                return new Preconditions4(0);
            // 467-477: the intent handlers of InterceptorActivity's entries (see getDependencies).
            case 467:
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
                return new SwitchingIntentHandler(1);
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
                return new SnapshotStore(context, new android.content.ComponentName(context,
                        com.google.nbu.paisa.flutter.gpay.app.widget.ScanQRAppWidgetReceiver.class));
            }
            case 466:
                return new ReferrerIntentFactory();
            case 481:
                return new PreferencesPlugins((android.content.Context) component.moduleHolder.value);
            case 482:
                return new PluginRegistrant2(new FirebasePlugins(), new EnginePlugins(), new GeoPlugins(),
                        new ModulePlugins(), new FeaturePlugins(), new ProtoWriter(new SwitchingProvider(component, 490)),
                        new ProtoWriter(new SwitchingProvider(component, 491)),
                        new ProtoWriter(new SwitchingProvider(component, 492)));
            case 491:
                return new PhenotypeSnapshotPlugin();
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
            default:
                throw new AssertionError(id);
        }
    }

    @Override
    public Object get() {
        return a();
    }
}
