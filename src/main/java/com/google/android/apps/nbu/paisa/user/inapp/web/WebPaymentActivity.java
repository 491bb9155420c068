package com.google.android.apps.nbu.paisa.user.inapp.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityComponent;
import unnamed.ActivityEntryPoint2;
import unnamed.ActivityInjection;
import unnamed.ActivityLifecycle;
import unnamed.ActivityTracer;
import unnamed.BaseActivity2;
import unnamed.Checks;
import unnamed.ComponentBinder;
import unnamed.ComponentInjector;
import unnamed.ComponentInjectorHolder;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.PaymentConstants;
import unnamed.PaymentLogger;
import unnamed.PaymentPayload;
import unnamed.PaymentResultHolder;
import unnamed.PaymentStateHolder;
import unnamed.PeerProvider;
import unnamed.ProtoBuilder;
import unnamed.ProtoList;
import unnamed.ProtoLists;
import unnamed.ProtoUtil;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.TracedLifecycleOwner;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.WebPaymentFragment;
import unnamed.WebPaymentInfo;
import unnamed.WebPaymentPeer;
import unnamed.WebPaymentPeerFactory;

/**
 * Implements PeerProvider, ComponentInjectorHolder and TracedLifecycleOwner, so peer(),
 * getActivityComponent() and getLifecycle() expose the peer, the injector and the traced lifecycle
 * registry to other code.
 */
public final class WebPaymentActivity extends BaseActivity2 implements PeerProvider, ComponentInjectorHolder, TracedLifecycleOwner {
    /**
     * Assigned only in createPeer() and never cleared, so it stays null until onCreate reaches
     * createPeer().
     */
    private WebPaymentPeer peer;
    /**
     * Holds the raw context only while attachBaseContext runs, as a fallback for
     * applyOverrideConfiguration. It is null at all other times.
     */
    private Context baseContext;
    /**
     * Observes the lifecycle registry once onCreate registers it, and opens the trace scope around
     * most forwarded callbacks.
     */
    private final ActivityTracer traceHelper = new ActivityTracer(this);
    /**
     * Taken when the instance is constructed, from the elapsedRealtime clock, which counts deep
     * sleep and ignores wall-clock changes. getCreationTime() returns it.
     */
    private final long creationElapsedMillis = SystemClock.elapsedRealtime();
    /**
     * Built on the first getLifecycle() call and reused afterwards, so the observer added in
     * onCreate stays on the registry that later callers get.
     */
    private LifecycleRegistry2 lifecycleRegistry;
    /**
     * True only while onCreate runs, and createPeer() throws when it is false.
     */
    private boolean created;
    /**
     * Set after super.onDestroy() returns and never reset. It makes peer() throw, and it blocks
     * createPeer() unless the activity is finishing.
     */
    private boolean destroyed;
    
    /**
     * Does nothing once peer is set, so the second call in onCreate is a no-op when the first one
     * succeeded. Otherwise it checks both flags, calls generatedComponent() once under its own
     * trace section, then calls it again to cast the result and read the peer.
     */
    private final void createPeer() {
        if (this.peer == null) {
            if (!this.created) {
                throw new IllegalStateException(
                        "createPeer() called outside of onCreate");
            }
            // After onDestroy() the peer may only be re-created while finishing.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException(
                        "createPeer() called after destroyed.");
            }
            // Timed alone under CreateComponent, separately from the CreatePeer section below.
            try (TraceSection2 ignorable = Tracer.beginSection("CreateComponent")) {
                generatedComponent();
            }
            try (TraceSection2 ignorable = Tracer.beginSection("CreatePeer")) {
                ActivityEntryPoint2 entryPoint;
                try {
                    entryPoint = (ActivityEntryPoint2) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified"
                            + " in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.getWebPaymentPeer();
            }
        }
    }

    /**
     * Passes the override configuration to LocaleContextWrapper before the superclass applies it.
     * If getBaseContext() is still null, it uses the context saved in attachBaseContext instead.
     */
    @SuppressWarnings("HidingField")
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            baseContext = this.baseContext;
        }
        LocaleContextWrapper.updateConfiguration(baseContext, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    
    @SuppressWarnings("AttachBaseContext")
    @Override
    protected final void attachBaseContext(
            Context baseContext) {
        // Kept here so that applyOverrideConfiguration has a context if it runs while
        // getBaseContext() is still null.
        this.baseContext = baseContext;
        // The activity's base becomes the locale wrapper, not the raw context passed in.
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
        // Dereference the baseContext once the work is done.
        this.baseContext = null;
    }

    @Override
    public final ComponentInjector getActivityComponent() {
        return ActivityInjection.get(this);
    }

    /**
     * Returns the peer as an Object. It throws before createPeer() has set the peer, and after
     * onDestroy() even while finishing, which createPeer() allows.
     */
    @Override
    public final Object peer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final ActivityLifecycle getLifecycle() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the static trace helper rather than the traceHelper instance.
        try (TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    protected final void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        // Each forwarder opens a scope from traceHelper, and try-with-resources closes it even if
        // the superclass call throws.
        try (TraceScope ignore = this.traceHelper.traceActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try (TraceScope ignore = this.traceHelper.traceCreate()) {
            // Must be set before createPeer(), which throws unless created is true. It is reset at
            // the end of this method.
            this.created = true;
            // Builds the peer before super.onCreate, so it is already set when the superclass
            // creation runs.
            this.createPeer();
            // The tracer starts watching the lifecycle registry. The cast holds because
            // getLifecycle() only ever creates a TracedLifecycleRegistry.
            ActivityTracer tracer = this.traceHelper;
            ((TracedLifecycleRegistry) this.getLifecycle()).addObserver(tracer);

            ((ActivityComponent) generatedComponent()).getLifecycleHelper().init();
            // Runs only after the peer, the tracer observer and the lifecycle helper's init are in
            // place.
            super.onCreate(savedInstanceState);
            // Builds the peer only if it is still null, which makes this call a no-op after the
            // earlier one succeeded.
            this.createPeer();

            WebPaymentPeer peer = this.peer;
            // if cannot proceed, finish the activity and exit.
            if (!peer.canProceed) {
                // finish() does not return early, so execution still falls through to the view
                // registry and the fragment binding below.
                peer.activity.finish();
            } else {
                Intent intent;
                // Restart path: it launches restartClass in a new task that clears the existing
                // one, and adds the kill_app extra. This activity then carries on with payload
                // parsing.
                if (peer.needsRestart) {
                    Context context = peer.context;
                    Class restartClass = peer.restartClass;
                    intent = new Intent(context, restartClass);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("kill_app", true);
                    peer.context.startActivity(intent);
                }
                // The payload is built only on first creation. When the activity is recreated from
                // saved state, this method leaves resultHolder alone.
                if (savedInstanceState == null) {
                    PaymentResultHolder resultHolder = peer.resultHolder;
                    PaymentStateHolder stateHolder = peer.stateHolder;

                    Activity activity = peer.activity;
                    intent = activity.getIntent();
                    Bundle webPaymentData = intent.getExtras();
                    // With no extras, no fields are set, and the result holder gets whatever the
                    // payload builder already holds.
                    if (webPaymentData != null) {
                        // Stays empty unless a method with non-empty data is found below. It is
                        // written to the payload either way.
                        String methodName = "";

                        // Builds a upi://pay URI from the web payment request extras.
                        Uri.Builder upiUriBuilder = new Uri.Builder();
                        upiUriBuilder.scheme("upi");
                        upiUriBuilder.authority("pay");

                        // A missing total is logged and skipped, and the URI then lacks the two
                        // amount parameters.
                        if (!webPaymentData.containsKey("total")) {
                            LogEvent
                                    logEvent = (LogEvent) PaymentLogger.logger.atWarning();
                            logEvent.setLocation(
                                    "com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                    "parseUpiInputPayload", 106, "WebPaymentPayloadHelperImpl.java");
                            logEvent.log("Empty total field in incoming intent.");
                        } else {
                            String total = webPaymentData.getString("total");
                            try {
                                Checks.checkNotNull(total);
                                // Example: the total {"currency":"INR","value":"10.00"} appends
                                // INR under the key from queryKeys.get(9) and 10.00 under the key
                                // from queryKeys.get(7).
                                JSONObject totalField = new JSONObject(total);
                                String currency = totalField.getString("currency");
                                String amount = totalField.getString("value");
                                upiUriBuilder.appendQueryParameter(
                                        (String) PaymentConstants.queryKeys.get(9), currency);
                                upiUriBuilder.appendQueryParameter(
                                        (String) PaymentConstants.queryKeys.get(7), amount);
                            } catch (Exception e) {
                                // Any failure here, including a null total or a missing field, is
                                // only logged, and parsing continues.
                                LogEvent logEvent = (LogEvent) PaymentLogger.logger.atWarning();
                                logEvent.setCause(e);
                                logEvent.setLocation(
                                        "com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                        "parseUpiInputPayload", 116, "WebPaymentPayloadHelperImpl.java");
                                logEvent.log("Error getting order amount.");
                            }
                        }

                        ArrayList<String> methodNames =
                                webPaymentData.getStringArrayList("methodNames");
                        Bundle methodData = webPaymentData.getBundle("methodData");
                        // Method details reach the URI only when both methodNames and methodData
                        // are present. Either gap is logged, and methodName stays empty.
                        if (methodNames == null || methodNames.isEmpty()) {
                            LogEvent logEvent =
                                    (LogEvent)
                                            PaymentLogger.logger.atWarning();
                            logEvent.setLocation(
                                    "com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                    "parseUpiInputPayload", 123, "WebPaymentPayloadHelperImpl.java");
                            logEvent.log("Empty payment methods.");
                        } else {
                            if (methodData == null) {
                                LogEvent logEvent =
                                        (LogEvent)
                                                PaymentLogger.logger.atWarning();
                                logEvent.setLocation(
                                        "com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                        "parseUpiInputPayload", 125, "WebPaymentPayloadHelperImpl.java");
                                logEvent.log("Empty payment method data.");
                            } else {
                                int len = methodNames.size();

                                // Only the first method with non-empty data is used.
                                for (int i = 0; i < len; ++i) {
                                    // Example: with names [a, b], where a maps to empty data and b
                                    // to JSON, a is skipped, b's details fill the URI, and
                                    // methodName becomes b.
                                    String method =
                                            (String) methodNames.get(i);
                                    String data =
                                            (String) methodData.get(method);
                                    // TextUtils.isEmpty treats null and the empty string alike, so
                                    // methods without data are skipped.
                                    if (!TextUtils.isEmpty(data)) {
                                        try {
                                            Checks.checkNotNull(data);
                                            JSONObject detailsField =
                                                    new JSONObject(data);

                                            // Copies only the keys listed in queryKeys that are
                                            // absent from excludedKeys and present in the JSON,
                                            // each as a query parameter.
                                            for (String key : (Iterable<String>) PaymentConstants.queryKeys.values()) {
                                                if (!PaymentLogger.excludedKeys.contains(key) &&
                                                    detailsField.has(key)) {
                                                    String value =
                                                            detailsField.getString(key);
                                                    upiUriBuilder.appendQueryParameter(
                                                            key, value);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // Malformed method JSON is only logged. Parameters
                                            // already appended stay, and methodName is still set
                                            // before the loop breaks.
                                            LogEvent detailsParseError =
                                                    (LogEvent)
                                                            PaymentLogger.logger.atWarning();
                                            detailsParseError.setCause(e);
                                            detailsParseError.setLocation(
                                                    "com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                                    "parseUpiInputPayload", 140, "WebPaymentPayloadHelperImpl.java");
                                            detailsParseError.log("Error parsing method data.");
                                        }
                                        // Reached for the first non-empty entry, whether or not
                                        // its JSON parsed.
                                        methodName = method;
                                        break;
                                    }
                                }
                            }
                        }

                        // Payload fields are written through the state holder's payloadBuilder,
                        // which is fetched again further down and finally built into resultHolder.
                        ProtoBuilder builder =
                                ((PaymentLogger) stateHolder).payloadBuilder;
                        String url = upiUriBuilder.build().toString();
                        // When a builder's built flag is set, copy() is called and the flag is
                        // cleared before message is written. Every later write into a builder
                        // repeats this step.
                        if (builder.built) {
                            builder.copy();
                            builder.built = false;
                        }
                        PaymentPayload payload = (PaymentPayload) builder.message;
                        PaymentPayload defaultInstance =
                                PaymentPayload.DEFAULT_INSTANCE;
                        // getClass() throws NullPointerException on null, so it acts as a null
                        // check before the field is assigned.
                        url.getClass();
                        // Bit 1 marks the url field, bit 4 marks methodName, and bit 2 is set
                        // later for paymentInfo.
                        int setBits = payload.bitField |= 1;
                        payload.url = url;
                        methodName.getClass();
                        payload.bitField = setBits | 4;
                        payload.methodName = methodName;
                        // WebPaymentInfo gets its own builder and is attached to the payload only
                        // after topLevelOrigin and methodNames are handled.
                        ProtoBuilder webPaymentInfoBuilder =
                                WebPaymentInfo.DEFAULT_INSTANCE.newBuilder();
                        String topLevelOrigin =
                                webPaymentData.getString("topLevelOrigin");
                        // A missing topLevelOrigin is logged at info level only, and bit 2 of the
                        // info stays unset.
                        if (topLevelOrigin != null) {
                            if (webPaymentInfoBuilder.built) {
                                webPaymentInfoBuilder.copy();
                                webPaymentInfoBuilder.built = false;
                            }

                            WebPaymentInfo webPaymentInfo =
                                    (WebPaymentInfo) webPaymentInfoBuilder.message;
                            topLevelOrigin.getClass();
                            webPaymentInfo.bitField |= 2;
                            webPaymentInfo.topLevelOrigin = topLevelOrigin;
                        } else {
                            LogEvent logEvent =
                                    (LogEvent) PaymentLogger.logger.atInfo();
                            logEvent.setLocation("com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                    "parseWebPaymentInfoPayload", 161, "WebPaymentPayloadHelperImpl.java");
                            logEvent.log("Website top level origin not provided in web payment request.");
                        }

                        // Read again from the extras. Any non-null list, even an empty one, is
                        // copied whole into the info, not just the method chosen above.
                        methodNames =
                                webPaymentData.getStringArrayList("methodNames");
                        if (methodNames != null) {
                            if (webPaymentInfoBuilder.built) {
                                webPaymentInfoBuilder.copy();
                                webPaymentInfoBuilder.built = false;
                            }
                            WebPaymentInfo webPaymentInfo = (WebPaymentInfo) webPaymentInfoBuilder.message;
                            ProtoList methodNamesList = webPaymentInfo.methodNames;
                            // Replaced by a mutable copy when it is not mutable, before addAll
                            // appends to it.
                            if (!methodNamesList.isMutable()) {
                                webPaymentInfo.methodNames = ProtoUtil.makeMutableCopy(methodNamesList);
                            }
                            ProtoLists.addAll(methodNames, webPaymentInfo.methodNames);
                        } else {
                            LogEvent logEvent =
                                    (LogEvent) PaymentLogger.logger.atInfo();
                            logEvent.setLocation("com/google/android/apps/nbu/paisa/user/inapp/web/WebPaymentPayloadHelperImpl",
                                    "parseWebPaymentInfoPayload", 168, "WebPaymentPayloadHelperImpl.java");
                            logEvent.log("Payment method names not provided in web payment request.");
                        }

                        // The info is built first; the payload builder then goes through the
                        // built-flag step before paymentInfo and bit 2 are set.
                        builder =
                                ((PaymentLogger) stateHolder).payloadBuilder;
                        WebPaymentInfo webPaymentInfo =
                                (WebPaymentInfo) webPaymentInfoBuilder.build();
                        if (builder.built) {
                            builder.copy();
                            builder.built = false;
                        }

                        payload =
                                (PaymentPayload) builder.message;
                        webPaymentInfo.getClass();
                        payload.paymentInfo = webPaymentInfo;
                        payload.bitField |= 2;
                    }

                    // Runs even without extras, so on first creation with canProceed true the
                    // result holder always receives a built payload.
                    resultHolder.payload =
                            (PaymentPayload) ((PaymentLogger) stateHolder).payloadBuilder.build();
                }
            }
            // Runs on every creation, including when the activity has been told to finish.
            ViewHolderRegistry.get(this).rootView = findViewById(android.R.id.content);
            // Binds WebPaymentFragment with a factory that wraps the peer created above.
            ComponentBinder.bind(this, WebPaymentFragment.class, new WebPaymentPeerFactory(this.peer));

            // Closes the window in which createPeer() may build a peer.
            this.created = false;
        }
    }
    
    @Override
    protected final void onDestroy() {
        try (TraceScope ignore = this.traceHelper.traceDestroy()) {
            // destroyed is set only after the superclass returns, so peer() still works during
            // super.onDestroy().
            super.onDestroy();
            this.destroyed = true;
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The new intent is passed to the trace. The superclass call is the only handling it gets
        // here.
        try (TraceScope ignore = this.traceHelper.traceNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope ignore = this.traceHelper.traceCreatePanelMenu()) {
            return super.onCreatePanelMenu(featureId, menu);
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        try (TraceScope ignore = this.traceHelper.traceRequestPermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final long getCreationTime() {
        return this.creationElapsedMillis;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try (TraceScope ignore = this.traceHelper.traceSupportNavigateUp()) {
            return super.onSupportNavigateUp();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope ignore = this.traceHelper.traceOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope ignore = this.traceHelper.traceBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected final void onNightModeChanged(int currentMode) {}

    @Override
    protected final void onPause() {
        try (TraceScope ignore = this.traceHelper.tracePause()) {
            super.onPause();
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        // savedInstanceState is passed through unchanged, and it is null on first creation.
        try (TraceScope ignore = this.traceHelper.tracePostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope ignore = this.traceHelper.tracePostResume()) {
            super.onPostResume();
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope ignore = this.traceHelper.traceResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        // Only the superclass writes to outState. No payload data is saved here.
        try (TraceScope ignore = this.traceHelper.traceSaveInstanceState()) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope ignore = this.traceHelper.traceStart()) {
            super.onStart();
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope ignore = this.traceHelper.traceStop()) {
            // Like the other forwarders, it adds tracing around the superclass call and nothing
            // more.
            super.onStop();
        }
    }
}
