/*
 * Hosts the fulfillment dispute screen. onCreate builds a peer object from the dependency
 * component, copies the required order id and fulfillment type extras into it, and binds a
 * WebPaymentFragment event listener to the peer. The creating and destroyed flags gate createPeer
 * and peer(), so the peer can be built only inside onCreate and read only until onDestroy
 * finishes. The base context is wrapped by LocaleContextWrapper. Most lifecycle and menu callbacks
 * run inside trace scopes that close on both normal and exceptional exit, with any close failure
 * attached as suppressed to the original exception.
 */
package com.google.android.apps.nbu.paisa.user.dispute;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.HasAndroidInjector;
import unnamed.PeerProvider;
import unnamed.CreationTimeProvider;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityInitializerEntryPoint;
import unnamed.ActivityInjectors;
import unnamed.ActivityTracer;
import unnamed.TraceSpan;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.LocaleContextWrapper;
import unnamed.Checks;
import unnamed.Throwables;
import unnamed.AndroidInjector;
import unnamed.WebPaymentFragment;
import unnamed.Lifecycle;
import unnamed.FulfillmentDisputeActivityPeer;
import unnamed.WebPaymentEventListener;
import unnamed.FulfillmentDisputePeerEntryPoint;
import unnamed.BaseActivity;
import unnamed.LifecycleRegistry;

public final class FulfillmentDisputeActivity extends BaseActivity implements PeerProvider, HasAndroidInjector, CreationTimeProvider
{
    /**
     * Opens a trace scope for each wrapped callback, and onCreate also adds it as a tracer on the
     * lifecycle registry.
     */
    private final ActivityTracer componentManager;
    /**
     * Read from the boot-relative clock when the object is constructed, so it is unaffected by
     * wall-clock changes and is comparable only with other elapsedRealtime values.
     */
    private final long createdAtMillis;
    /**
     * Set at the start of onCreate and cleared only when onCreate completes; createPeer refuses to
     * build outside that window.
     */
    private boolean creating;
    /**
     * Set after super.onDestroy returns; from then on peer() throws.
     */
    private boolean destroyed;
    /**
     * Holds the raw context only while super.attachBaseContext runs, so applyOverrideConfiguration
     * has a context to update if it is called before getBaseContext is available.
     */
    private Context injectionContext;
    /**
     * Null until the first createPeer in onCreate, then reused for the activity's life.
     */
    private FulfillmentDisputeActivityPeer component;
    /**
     * Created on the first getLifecycle call rather than in the constructor, so it exists even
     * when asked for before the constructor body runs.
     */
    private LifecycleRegistry lifecycleRegistry;
    
    public FulfillmentDisputeActivity() {
        this.componentManager = new ActivityTracer(this);
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
    
    /**
     * Returns at once when the peer already exists, which makes the second call in onCreate
     * harmless. Otherwise it requires creating to be true, and the activity must not be destroyed
     * unless it is finishing.
     */
    private final void createPeer() {
        if (this.component == null) {
            if (!this.creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Builds when not destroyed, or when destroyed but finishing; only the
            // destroyed-and-not-finishing case falls through to the throw below.
            if (!this.destroyed || this.isFinishing()) {
                final TraceSpan componentSpan = Tracer.beginSpan("CreateComponent");
                try {
                    // Builds the component inside its own trace span.
                    this.generatedComponent();
                } catch (Throwable t) {
                    // The span is closed before rethrowing, and a failure in close is attached as
                    // suppressed, so the build error is the one that propagates.
                    try {
                        componentSpan.close();
                    } catch (Throwable t2) {
                        Throwables.addSuppressed(t, t2);
                    }
                    throw t;
                }
                componentSpan.close();
                final TraceSpan peerSpan = Tracer.beginSpan("CreatePeer");
                try {
                    final FulfillmentDisputePeerEntryPoint entryPoint;
                    try {
                        // A component lacking this entry point fails the cast; the
                        // ClassCastException is turned into an IllegalStateException that keeps it
                        // as the cause.
                        entryPoint = (FulfillmentDisputePeerEntryPoint) this.generatedComponent();
                    }
                    catch (ClassCastException ex) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                    }
                    // Storing the peer here makes every later createPeer return at once.
                    this.component = entryPoint.fulfillmentDisputeActivityPeer();
                } catch (Throwable t) {
                    try {
                        peerSpan.close();
                    } catch (Throwable t2) {
                        Throwables.addSuppressed(t, t2);
                    }
                    throw t;
                }
                peerSpan.close();
                return;
            }
            throw new IllegalStateException("createPeer() called after destroyed.");
        }
    }
    
    @Override
    public final void applyOverrideConfiguration(final Configuration configuration) {
        Context injectionContext;
        // During attachBaseContext getBaseContext can still be null, so the context held in the
        // field is used instead.
        if ((injectionContext = this.getBaseContext()) == null) {
            injectionContext = this.injectionContext;
        }
        // Runs before super.applyOverrideConfiguration, so its changes are in place before the
        // override is applied.
        LocaleContextWrapper.updateConfiguration(injectionContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }
    
    @Override
    protected final void attachBaseContext(final Context injectionContext) {
        this.injectionContext = injectionContext;
        super.attachBaseContext(LocaleContextWrapper.wrap(injectionContext));
        // Cleared after the super call, so the raw context is not kept once the wrapped one is
        // attached.
        this.injectionContext = null;
    }
    
    @Override
    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }
    
    @Override
    public final AndroidInjector androidInjector() {
        return ActivityInjectors.androidInjector(this);
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        // The scope may be null; it is closed only when present.
        final TraceScope traceScope = this.componentManager.traceOnCreate();
        try {
            this.creating = true;
            // The first call builds the peer before the lifecycle tracer, the activity initializer
            // and super.onCreate run. The cast on the next line holds because getLifecycle only
            // ever creates a TracedLifecycleRegistry.
            this.createPeer();
            ((TracedLifecycleRegistry)this.getLifecycle()).addTracer(this.componentManager);
            ((ActivityInitializerEntryPoint)this.generatedComponent()).activityInitializer().initialize();
            // Runs only after the peer and the initializer are ready.
            super.onCreate(bundle);
            this.createPeer();
            final FulfillmentDisputeActivityPeer component = this.component;
            // Both extras must be present: with an order id but no fulfillment type, the activity
            // throws before reading either.
            if (!component.activity.getIntent().hasExtra("order_id_key") || !component.activity.getIntent().hasExtra("fulfillment_type_key")) {
                throw new IllegalStateException("Order id and fulfillment type are required.");
            }
            final String stringExtra = component.activity.getIntent().getStringExtra("order_id_key");
            // hasExtra passed, but getStringExtra still returns null when the extra is not a
            // String, which this check guards.
            Checks.checkNotNull(stringExtra);
            component.orderId = stringExtra;
            // Presence was checked above, so -1 comes back only when the extra is not an int.
            component.fulfillmentType = component.activity.getIntent().getIntExtra("fulfillment_type_key", -1);
            final View viewById = this.findViewById(android.R.id.content);
            // The content root is stored in the registry entry for this activity.
            ViewHolderRegistry.get(this).rootView = viewById;
            final Class<WebPaymentFragment> clazz = WebPaymentFragment.class;
            final FulfillmentDisputeActivityPeer component2 = this.component;
            // Events from WebPaymentFragment go to a listener holding the peer.
            ComponentBinder.bind(this, clazz, new WebPaymentEventListener(component2));
            // Not reached when any step throws, so after a failed onCreate the flag stays true.
            this.creating = false;
        }
        catch (Throwable t) {
            // Close before rethrowing; a failure in close is attached as suppressed to the
            // onCreate error.
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    public final void onBackPressed() {
        // Every wrapper from here on follows onCreate's pattern: open a scope, call super, and
        // close the scope on both paths. This one, like invalidateOptionsMenu, onCreatePanelMenu
        // and onPostResume, closes the scope without a null check.
        final TraceScope traceScope = this.componentManager.traceOnBackPressed();
        try {
            super.onBackPressed();
        }
        catch (Throwable t) {
            try {
                traceScope.close();
            }
            catch (Throwable t2) {
                Throwables.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }
    
    @Override
    public final Object peer() {
        // Returns the peer only between its creation in onCreate and the end of onDestroy; each
        // wrong phase has its own message.
        if (this.component != null) {
            if (!this.destroyed) {
                return this.component;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        else {
            throw new IllegalStateException("peer() called before initialized.");
        }
    }
    
    @Override
    protected final void onDestroy() {
        final TraceScope traceScope = this.componentManager.traceOnDestroy();
        try {
            super.onDestroy();
            // Set after super returns, so code run inside super.onDestroy can still call peer();
            // if super throws, the flag stays false.
            this.destroyed = true;
        }
        catch (Throwable t) {
            try {
                traceScope.close();
            }
            catch (Throwable t2) {
                Throwables.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }
    
    @Override
    public final Lifecycle getLifecycle() {
        // Every call returns the same registry, always a TracedLifecycleRegistry, which onCreate
        // relies on when it casts.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }
    
    @Override
    public final void invalidateOptionsMenu() {
        // Opened through a static call rather than through the per-activity tracer.
        final TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        }
        catch (Throwable t) {
            try {
                traceScope.close();
            }
            catch (Throwable t2) {
                Throwables.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }
    
    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // The request code, result code and intent pass unchanged to super inside the scope.
        final TraceScope traceScope = this.componentManager.traceOnActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onNewIntent(final Intent intent) {
        // Unlike the other wrappers, this one passes the intent to the tracer when the scope is
        // opened.
        final TraceScope traceScope = this.componentManager.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onNightModeChanged(final int mode) {
    }
    
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        final TraceScope traceScope = this.componentManager.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onResume() {
        final TraceScope traceScope = this.componentManager.traceOnResume();
        try {
            super.onResume();
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onSaveInstanceState(final Bundle bundle) {
        // The scope covers only the super call; this activity adds nothing to the bundle here.
        final TraceScope traceScope = this.componentManager.traceOnSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onStart() {
        final TraceScope traceScope = this.componentManager.traceOnStart();
        try {
            super.onStart();
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onStop() {
        final TraceScope traceScope = this.componentManager.traceOnStop();
        try {
            super.onStop();
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        final TraceScope traceScope = this.componentManager.traceOnCreatePanelMenu();
        final boolean b;
        try {
            // The result is held until the scope is closed, then returned.
            b = super.onCreatePanelMenu(featureId, menu);
        }
        catch (Throwable t) {
            try {
                traceScope.close();
            }
            catch (Throwable t2) {
                Throwables.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
        return b;
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final TraceScope traceScope = this.componentManager.traceOnOptionsItemSelected();
        final boolean b;
        try {
            // Same as onCreatePanelMenu, except that here the scope may be null and is checked.
            b = super.onOptionsItemSelected(menuItem);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return b;
    }
    
    @Override
    protected final void onPause() {
        final TraceScope traceScope = this.componentManager.traceOnPause();
        try {
            super.onPause();
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onPostCreate(final Bundle bundle) {
        final TraceScope traceScope = this.componentManager.traceOnPostCreate();
        try {
            super.onPostCreate(bundle);
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }
    
    @Override
    protected final void onPostResume() {
        // This scope is closed without a null check.
        final TraceScope traceScope = this.componentManager.traceOnPostResume();
        try {
            super.onPostResume();
        }
        catch (Throwable t) {
            try {
                traceScope.close();
            }
            catch (Throwable t2) {
                Throwables.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }
    
    @Override
    public final boolean onSupportNavigateUp() {
        final TraceScope traceScope = this.componentManager.traceOnSupportNavigateUp();
        final boolean b;
        try {
            // Returns super's answer after the scope, if any, is closed.
            b = super.onSupportNavigateUp();
        }
        catch (Throwable t) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                }
                catch (Throwable t2) {
                    Throwables.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return b;
    }
}
