/*
 * Serves many per-screen component interfaces from one held activity. Each peer method builds a
 * new peer on every call, with no caching, from that activity or from nothing. Creation hooks are
 * empty, so every adapter inherited from ActivityComponent runs nothing. View lookups go to a
 * ViewPeersComponent made with this object, and this object answers for views that one returns
 * itself for.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The object graph of one activity: it builds the peers of the peered screens and holds the
 * hooks that run while an activity is created (these screens install none).
 */
public final class ActivityComponentImpl extends UpiComponent
        implements ActivityComponent, PhoneNumberSettingComponent, ActivityEntryPoint, UpiCredentialsActivityComponent,
                UpiMockActivityEntryPoint,
                KillBackgroundPaisaActivityComponent, FopInvalidatedActivityComponent, PeerComponent,
                InAppPaymentActivityComponent, BillDetailsComponent,
                ResetGooglePinActivityPeerEntryPoint, ActivityInitializerEntryPoint,
                InAppPaymentDataComponent, ActivityEntryPoint2, AddFopComponent,
                ActivityCreateHookEntryPoint, HalfScreenPayflowActivityEntryPoint,
                AddCardActivityPeerComponent, ComponentEntryPoint,
                FulfillmentDisputePeerEntryPoint, DiwaliScanResultComponent,
                MicroappActivityComponent, ScanDiwaliEntryPoint, OfferActivityComponent,
                AllContactsActivityEntryPoint, ReviewTransactionActivityComponent,
                ActivityComponentEntryPoint, MainActivityComponent, ConversationComponent,
                HomeActivityEntryPoint, ActivityStartupEntryPoint, HomeV2ActivityPeerEntryPoint,
                PaymentActivityPeerEntryPoint, PaymentAccountsPeerEntryPoint,
                SubscriptionActivityComponent, AddFopActivityPeerEntryPoint, ViewComponentFactory {
    /**
     * The activity every peer is built from; several peer methods cast it to a narrower activity
     * type.
     */
    public final Activity activity;
    /** The component of the peered views built in this activity's own context. */
    private final ViewPeersComponent views = new ViewPeersComponent();

    public ActivityComponentImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** A view that the views' component makes a peer for takes it there; any other takes this component. */
    @Override
    public Object forView(View view) {
        Object component = views.forView(view);
        // The comparison is by identity: when views returns itself, this activity-level component
        // is handed out in its place.
        return component == views ? this : component;
    }

    @Override
    public CreationHook activityCreationHook() {
        // An empty hook: every adapter built on it in ActivityComponent, such as creationHook and
        // lifecycleHelper, does nothing when run.
        return () -> {
        };
    }

    @Override
    public Initializer getActivityInitializer() {
        // Also empty. activityInitializer returns this one, replacing ActivityComponent's version
        // that went through activityCreateHook.
        return () -> {
        };
    }

    @Override
    public UpiCredentialsActivityPeer buildPeer() {
        return new UpiCredentialsActivityPeer(activity);
    }

    @Override
    public UpiMockActivityPeer peer() {
        return new UpiMockActivityPeer(activity);
    }

    @Override
    public KillBackgroundPaisaActivityPeer getKillBackgroundPaisaActivityPeer() {
        return new KillBackgroundPaisaActivityPeer(activity);
    }

    @Override
    public FopInvalidatedActivityPeer fopInvalidatedActivityPeer() {
        // Needs the activity to be a PaycoreActivity; any other type throws ClassCastException
        // when this peer is requested.
        return new FopInvalidatedActivityPeer((PaycoreActivity) activity, ExtensionRegistryLite.a());
    }

    @Override
    public PreCreateAction preCreateAction() {
        CreationHook hook = activityCreationHook();
        // Adapts the hook here instead of inheriting an adapter; with the empty hook, running it
        // does nothing.
        return hook::onCreate;
    }

    @Override
    public UpiInAppPaymentPeer upiInAppPaymentPeer() {
        return new UpiInAppPaymentPeer(activity);
    }

    @Override
    public InAppPaymentActivityPeer inAppPaymentActivityPeer() {
        return new InAppPaymentActivityPeer(activity);
    }

    @Override
    public BillDetailsPeer billDetailsPeer() {
        return new BillDetailsPeer(activity, ExtensionRegistryLite.a());
    }

    @Override
    public FulfillmentDisputeActivityPeer fulfillmentDisputeActivityPeer() {
        return new FulfillmentDisputeActivityPeer(activity);
    }

    @Override
    public Initializer activityInitializer() {
        return getActivityInitializer();
    }

    @Override
    public ResetGooglePinActivityPeer resetGooglePinActivityPeer() {
        return new ResetGooglePinActivityPeer(activity);
    }

    @Override
    public InAppPaymentDataPeer getInAppPaymentDataPeer() {
        return new InAppPaymentDataPeer(activity);
    }

    @Override
    public WebPaymentPeer getWebPaymentPeer() {
        return new WebPaymentPeer(activity);
    }

    @Override
    public AddFopPeer getAddFopPeer() {
        return new AddFopPeer(activity, ExtensionRegistryLite.a());
    }

    @Override
    public ActivityComponent.CreationStep lifecycleHelper() {
        // Calls ActivityComponent's default explicitly, so the step wraps the empty hook from
        // activityCreationHook.
        return ActivityComponent.super.lifecycleHelper();
    }

    @Override
    public Runnable createHook() {
        // Returns the inherited activityCreateHook runnable, which wraps the same empty hook.
        return activityCreateHook();
    }

    @Override
    public ComponentEntryPoint.Hook lifecycleInitializer() {
        // ActivityComponent's default again, chosen explicitly, so this initializer is also empty.
        return ActivityComponent.super.lifecycleInitializer();
    }

    @Override
    public HalfScreenPayflowActivityPeer createPeer() {
        return new HalfScreenPayflowActivityPeer(activity);
    }

    @Override
    public ComponentEntryPoint.Hook creationHook() {
        // Chosen explicitly from ActivityComponent, so running the returned hook calls the empty
        // onCreate.
        return ActivityComponent.super.creationHook();
    }

    @Override
    public AddCardActivityPeer addCardActivityPeer() {
        // Casts the activity to BaseActivity and gives each peer its own new ContentStore built
        // with null.
        return new AddCardActivityPeer((BaseActivity) activity, new ContentStore(null));
    }

    @Override
    public DiwaliScanResultPeer diwaliScanResultPeer() {
        return new DiwaliScanResultPeer(activity);
    }

    @Override
    public MicroappActivityPeer activityPeer() {
        return new MicroappActivityPeer(activity);
    }

    @Override
    public MicroappScanDiwaliActivityPeer scanDiwaliActivityPeer() {
        return new MicroappScanDiwaliActivityPeer(activity);
    }

    @Override
    public OfferPeer offerPeer() {
        // Each OfferPeer gets a new AnalyticsLogger, so loggers are never shared between peers.
        return new OfferPeer(activity, new AnalyticsLogger());
    }

    @Override
    public PhoneNumberSettingPeer getPeerInstance() {
        return new PhoneNumberSettingPeer(activity);
    }

    @Override
    public AllContactsActivityPeer allContactsActivityPeer() {
        return new AllContactsActivityPeer(activity);
    }

    @Override
    public ReviewTransactionActivityPeer reviewTransactionActivityPeer() {
        return new ReviewTransactionActivityPeer(activity, ExtensionRegistryLite.a());
    }

    @Override
    public ActivityPeer2 consentActivityPeer() {
        return new ActivityPeer2(activity);
    }

    @Override
    public MainActivityPeer mainActivityPeer() {
        // The main, home and home-v2 peers are built without the activity.
        return new MainActivityPeer();
    }

    @Override
    public ConversationActivityPeer conversationActivityPeer() {
        // Requires the held activity to be the conversation activity; with any other type the cast
        // throws ClassCastException.
        return new ConversationActivityPeer(
                (com.google.android.apps.nbu.paisa.user.conversation.ConversationActivity) activity);
    }

    @Override
    public HomeActivityPeer homeActivityPeer() {
        return new HomeActivityPeer();
    }

    @Override
    public HomeV2ActivityPeer getHomeV2ActivityPeer() {
        return new HomeV2ActivityPeer();
    }

    @Override
    public PaymentActivityPeer paymentActivityPeer() {
        // The same cast requirement applies here: the held activity must be the payment activity.
        return new PaymentActivityPeer(
                (com.google.android.apps.nbu.paisa.user.pay.ui.PaymentActivity) activity, ExtensionRegistryLite.a());
    }

    @Override
    public PaymentAccountsActivityPeer paymentAccountsActivityPeer() {
        // The payment-accounts and subscription peers both cast the activity to BaseActivity.
        return new PaymentAccountsActivityPeer((BaseActivity) activity, ExtensionRegistryLite.a());
    }

    @Override
    public SubscriptionActivityPeer subscriptionActivityPeer() {
        return new SubscriptionActivityPeer((BaseActivity) activity, ExtensionRegistryLite.a());
    }

    @Override
    public AddFopActivityPeer addFopActivityPeer() {
        return new AddFopActivityPeer(activity, ExtensionRegistryLite.a());
    }
}
