/*
 * Hosts the add-card screen: on first creation it places an AddCardFragment, and it hands screen
 * logic to an AddCardActivityPeer that is built from the activity's component while onCreate runs.
 * The inOnCreate and destroyed flags limit when that peer can be created and read. When request
 * code 3 returns, onActivityResult logs a metric and marks the tokenized-card content as changed.
 * If the add-card fragment is visible, it also shows success or error feedback through the
 * fragment's peer, then either finishes that peer or sends an AddCardResultEvent. Most lifecycle
 * callbacks run inside a trace scope from one shared ActivityTracer, and the base context is
 * wrapped for locale before it is attached.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts.addcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import unnamed.ActivityTracer;
import unnamed.AddCardActivityPeer;
import unnamed.AddCardActivityPeerComponent;
import unnamed.AddCardEvent;
import unnamed.AddCardEventBinding;
import unnamed.AddCardFragment;
import unnamed.AddCardFragmentPeer;
import unnamed.AddCardMetrics;
import unnamed.AddCardResultBinding;
import unnamed.AddCardResultEvent;
import unnamed.BaseActivity;
import unnamed.CardInfoParser;
import unnamed.CardInfoParserImpl;
import unnamed.ComponentBinder;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentHost;
import unnamed.ContentStore;
import unnamed.FutureLogger;
import unnamed.HasCreationTime;
import unnamed.HostComponent;
import unnamed.HostComponents;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.ResourceIds;
import unnamed.TokenizationError;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.aiqo;
import unnamed.ajeb;
import unnamed.dxm;
import unnamed.ev;
import unnamed.j;
import unnamed.n;

/**
 * Activity to add a payment card.
 */
public final class AddCardActivity
    extends BaseActivity
    implements PeerProvider, ComponentHost, HasCreationTime {

    /**
     * Shared tracer that opens the span for each traced callback below; onCreate also attaches it
     * to the lifecycle registry.
     */
    private final ActivityTracer traceSpans = new ActivityTracer(this);
    private n lifecycleRegistry;
    private AddCardActivityPeer peer;
    /**
     * Captured when the instance is constructed, before onCreate, and returned unchanged by
     * getCreatedAtElapsedMs.
     */
    private final long createdAtElapsedMs = SystemClock.elapsedRealtime();
    /**
     * True only while onCreate runs; createPeer refuses to build a missing peer when it is false.
     */
    private boolean inOnCreate;
    /**
     * Set once super.onDestroy returns; from then on getPeer throws, and createPeer throws for a
     * missing peer unless the activity is finishing.
     */
    private boolean destroyed;
    // Context passed to attachBaseContext, held only while the base context is being attached.
    private Context attachedContext;

    /** Creates the peer from the activity component; only allowed while onCreate runs. */
    private final void createPeer() {
        // Builds the peer at most once; once it exists, later calls skip every check and return
        // without doing anything.
        if (peer == null) {
            if (!inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is first obtained inside its own CreateComponent span, so that work is
            // recorded apart from the CreatePeer span.
            try (TraceSpan createComponentSpan = Tracer.beginSpan("CreateComponent")) {
                getComponent();
            }
            try (TraceSpan createPeerSpan = Tracer.beginSpan("CreatePeer")) {
                AddCardActivityPeerComponent peerComponent;
                try {
                    peerComponent = (AddCardActivityPeerComponent) getComponent();
                } catch (ClassCastException e) {
                    // A component that does not implement the peer component interface surfaces as
                    // an IllegalStateException wrapping the ClassCastException.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                peer = peerComponent.addCardActivityPeer();
            }
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // getBaseContext returns null until super.attachBaseContext has finished, so a call
        // arriving in that window uses the context saved by attachBaseContext.
        Context localContext = getBaseContext() == null ? attachedContext : getBaseContext();
        LocaleContextWrapper.applyLocale(localContext, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        try (TraceScope traceSection1 = traceSpans.traceOnActivityResult()) {
            super.onActivityResult(i, i2, intent);
            // Outside onCreate this succeeds only if the peer already exists; with a null peer,
            // createPeer throws because inOnCreate is false.
            createPeer();
            AddCardActivityPeer addCardActivityPeer = peer;
            // Only request code 3 is handled here, and it is logged as a tokenization metric; any
            // other code does nothing after the super call.
            if (i == 3) {
                addCardActivityPeer.metrics.log(AddCardMetrics.ADD_CARD_TOKENIZATION);
                ContentStore contentStore = addCardActivityPeer.contentStore;
                // Done before the fragment lookup, so the change is announced even when no
                // add-card fragment is visible.
                contentStore.notifyContentChanged(ajeb.a((Object) null), "content_key_all_tokenized_cards");
                ev findFragmentByTag =
                    addCardActivityPeer.activity.getSupportFragmentManager().a("TAG_ADD_CARD_FRAGMENT");
                // Feedback needs the fragment that onCreate placed under TAG_ADD_CARD_FRAGMENT to
                // exist and be visible; otherwise no message is shown and no result event is sent.
                if ((findFragmentByTag instanceof AddCardFragment) && findFragmentByTag.isVisible()) {
                    AddCardFragmentPeer addCardFragmentPeer = ((AddCardFragment) findFragmentByTag).getPeer();
                    // The view may be null, so each message below is guarded; the logging, finish
                    // and event still happen without a view.
                    View view = addCardFragmentPeer.fragment.getView();
                    // Result codes follow Android's constants: -1 (RESULT_OK) takes the success
                    // path, 0 (RESULT_CANCELED) the cancelled branch, and 1 (RESULT_FIRST_USER)
                    // the internal-error branch; any other code, such as 5, returns with no
                    // feedback.
                    if (i2 != -1) {
                        if (i2 != 0) {
                            if (i2 != 1) {
                                return;
                            }
                            // Internal error: logs, reports any failure of the sanctions-check
                            // future, shows GMSCORE_INTERNAL_ERROR and finishes the fragment peer
                            // without sending AddCardResultEvent.
                            aiqo logApi = (aiqo) AddCardFragmentPeer.logger.a();
                            logApi.a(
                                "com/google/android/apps/nbu/paisa/user/paymentaccounts/addcard/AddCardFragmentPeer",
                                "onTapAndPayTokenizationResult", 188, "AddCardFragmentPeer.java");
                            logApi.a("Card tokenization internal error.");
                            FutureLogger.logFailure(
                                addCardFragmentPeer.sanctionsChecker.getFuture(), "Failed to verify user sanctions.");
                            if (view != null) {
                                addCardFragmentPeer.messenger.showError(TokenizationError.GMSCORE_INTERNAL_ERROR, view);
                            }
                            addCardFragmentPeer.finish();
                            return;
                        }
                        // Cancelled: the same steps as the internal-error branch, but it shows
                        // TOKENIZATION_CANCELLED_ERROR.
                        aiqo logApi2 = (aiqo) AddCardFragmentPeer.logger.a();
                        logApi2.a(
                            "com/google/android/apps/nbu/paisa/user/paymentaccounts/addcard/AddCardFragmentPeer",
                            "onTapAndPayTokenizationResult", 175, "AddCardFragmentPeer.java");
                        logApi2.a("Card tokenization cancelled.");
                        FutureLogger.logFailure(
                            addCardFragmentPeer.sanctionsChecker.getFuture(), "Failed to verify user sanctions.");
                        if (view != null) {
                            addCardFragmentPeer.messenger.showError(TokenizationError.TOKENIZATION_CANCELLED_ERROR, view);
                        }
                        addCardFragmentPeer.finish();
                        return;
                    }
                    CardInfoParser cardInfoParser = addCardFragmentPeer.parser;
                    // A missing new_card_info extra yields null without calling the parser; the
                    // parser's own result may also be null.
                    Parcelable parcelableExtra = intent.getParcelableExtra("new_card_info");
                    CardInfo cardInfo = parcelableExtra != null
                        ? ((CardInfoParserImpl) cardInfoParser).parse(parcelableExtra) : null;
                    // Null card info still counts as success: the user sees
                    // card_already_added_message instead of the success message, and the result
                    // event below is still sent.
                    if (cardInfo == null) {
                        aiqo logApi3 = (aiqo) AddCardFragmentPeer.logger.b();
                        logApi3.a(
                            "com/google/android/apps/nbu/paisa/user/paymentaccounts/addcard/AddCardFragmentPeer",
                            "onTapAndPayTokenizationResult", 162, "AddCardFragmentPeer.java");
                        logApi3.a("Card tokenization success but CardInfo is null.");
                        if (view != null) {
                            dxm.a(view, R.string.card_already_added_message, -1).b();
                        }
                    } else {
                        aiqo logApi4 = (aiqo) AddCardFragmentPeer.logger.c();
                        logApi4.a(
                            "com/google/android/apps/nbu/paisa/user/paymentaccounts/addcard/AddCardFragmentPeer",
                            "onTapAndPayTokenizationResult", 167, "AddCardFragmentPeer.java");
                        logApi4.a("Card tokenization success.");
                        if (view != null) {
                            addCardFragmentPeer.messenger.showMessage(-1, ResourceIds.SUCCESS, view);
                        }
                    }
                    // Sent in both success sub-cases; AddCardResultEvent is the event type that
                    // onCreate binds to AddCardResultBinding on the activity's peer.
                    ComponentBinder.sendEvent(new AddCardResultEvent(), addCardFragmentPeer.fragment);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try (TraceScope traceSection1 = traceSpans.traceOnCreate()) {
            // Must be set before createPeer, which throws for a missing peer otherwise.
            inOnCreate = true;
            // The peer is built before super.onCreate, so getPeer already works for anything
            // super.onCreate triggers, such as restoring fragments from saved state.
            createPeer();
            ((TracedLifecycleRegistry) getLifecycle()).attachTracer(this.traceSpans);
            ((ComponentEntryPoint) getComponent()).lifecycleInitializer().initialize();
            super.onCreate(bundle);
            View view = findViewById(android.R.id.content);
            ViewHolderRegistry.forActivity(this).contentView = view;
            AddCardActivityPeer addCardActivityPeer = peer;
            // Both listeners forward to the same peer instance, and they are registered on every
            // create, including recreation from saved state.
            ComponentBinder.addListener(this, AddCardEvent.class, new AddCardEventBinding(addCardActivityPeer));
            ComponentBinder.addListener(this, AddCardResultEvent.class, new AddCardResultBinding(addCardActivityPeer));
            // On first create (no saved state) the screen places its add-card page.
            if (bundle == null) {
                // The tag must match the one onActivityResult looks up; on recreation the fragment
                // manager restores the existing fragment, so skipping this avoids adding a second
                // one.
                getSupportFragmentManager().beginTransaction()
                    .b(android.R.id.content, new AddCardFragment(), "TAG_ADD_CARD_FRAGMENT").b();
            }
            // Cleared at the end, so later createPeer calls return only when the peer already
            // exists.
            inOnCreate = false;
        }
    }

    @Override
    protected final void onDestroy() {
        try (TraceScope traceScope = traceSpans.traceOnDestroy()) {
            super.onDestroy();
            // Set after super.onDestroy, so code running inside super.onDestroy can still get the
            // peer.
            destroyed = true;
        }
    }

    @Override
    public final long getCreatedAtElapsedMs() {
        return this.createdAtElapsedMs;
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Lets applyOverrideConfiguration, if it runs during the super call, reach the incoming
        // context before getBaseContext can return it.
        attachedContext = context;
        // The superclass receives the locale-wrapped context, not the raw one.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
        attachedContext = null;
    }

    @Override
    public final HostComponent getHostComponent() {
        return HostComponents.from(this);
    }

    @Override
    public final Object getPeer() {
        AddCardActivityPeer addCardActivityPeer = this.peer;
        // Fails in two states, before onCreate has built the peer and after onDestroy; between
        // them every call returns the same instance.
        if (addCardActivityPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return addCardActivityPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final j getLifecycle() {
        // Created on the first call rather than in a field initializer, so a call from a
        // superclass constructor, which runs before this class's fields are set, still gets a
        // registry.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the static tracer method rather than the shared traceSpans instance.
        try (TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope traceScope = traceSpans.traceOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        try (TraceScope traceScope = traceSpans.traceOnCreatePanelMenu()) {
            // Returns the superclass result unchanged; try-with-resources closes the scope even if
            // the super call throws, as in every traced override here.
            return super.onCreatePanelMenu(i, menu);
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // Unlike the other traced callbacks, the tracer receives the intent.
        try (TraceScope traceSection1 = traceSpans.traceOnNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    /**
     * The body is empty and does not call super, so night-mode changes cause no work here.
     */
    @Override
    protected final void onNightModeChanged(int i) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try (TraceScope traceScope = traceSpans.traceOnOptionsItemSelected()) {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected final void onPause() {
        try (TraceScope traceSection1 = traceSpans.traceOnPause()) {
            super.onPause();
        }
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        try (TraceScope traceSection1 = traceSpans.traceOnPostCreate()) {
            super.onPostCreate(bundle);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope traceScope = traceSpans.traceOnPostResume()) {
            super.onPostResume();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        try (TraceScope traceScope = traceSpans.traceOnRequestPermissionsResult()) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope traceSection1 = traceSpans.traceOnResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        try (TraceScope traceSection1 = traceSpans.traceOnSaveInstanceState()) {
            super.onSaveInstanceState(bundle);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope traceSection1 = traceSpans.traceOnStart()) {
            super.onStart();
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope traceSection1 = traceSpans.traceOnStop()) {
            super.onStop();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try (TraceScope traceSection1 = traceSpans.traceOnSupportNavigateUp()) {
            // Returns the superclass result unchanged, traced like the other callbacks.
            return super.onSupportNavigateUp();
        }
    }
}
