/*
 * Hosts the offers page. It wraps its base context for locale, builds a peer object from its
 * generated component during onCreate, and routes creation, back presses and menu selections
 * through that peer. The remaining lifecycle callbacks only call the base class inside a trace
 * scope. The peer can only be built while onCreate runs: getPeer builds it on demand there and
 * otherwise returns the stored one, while peer() never builds and throws before creation or after
 * onDestroy. onCreate reaches the base implementation through the peer's offerActivity reference
 * and the private super$ methods.
 */
package com.google.android.apps.nbu.paisa.user.offers.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponent;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.AnalyticsEvents;
import unnamed.AndroidInjectorHelper;
import unnamed.ComponentInjector;
import unnamed.GeneratedComponent;
import unnamed.InjectorProvider;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.OfferActivityComponent;
import unnamed.OfferBaseActivity;
import unnamed.OfferPeer;
import unnamed.PeerProvider;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;

/** Activity hosting the offers page. */
public final class OfferActivity extends OfferBaseActivity implements PeerProvider,
    InjectorProvider, GeneratedComponent {
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Captured when the instance is constructed, as milliseconds since boot from a monotonic clock
   * rather than wall-clock time.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  private OfferPeer peer;
  private boolean creating;
  private boolean destroyed;
  /**
   * Holds the unwrapped context only while super.attachBaseContext runs, and is null at all other
   * times.
   */
  private Context attachedContext;
  private LifecycleRegistry lifecycleRegistry;

  @Override
  public final void applyOverrideConfiguration(Configuration config) {
    Context base = getBaseContext();
    // getBaseContext() is still null while super.attachBaseContext is running, so the context
    // saved by attachBaseContext stands in for it.
    if (base == null) {
      base = attachedContext;
    }
    // Applies the locale settings to the requested configuration before the base class uses it.
    LocaleContextWrapper.updateConfiguration(base, config);
    super.applyOverrideConfiguration(config);
  }

  @Override
  public final void onBackPressed() {
    TraceScope ts = tracer.traceBackPressed();
    try {
      // Back finishes the peer's activity directly instead of calling the base onBackPressed.
      getPeer().activity.finish();
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceScope ts = tracer.traceCreate();
    try {
      // Must be true before createPeer, which refuses to build the peer otherwise.
      creating = true;
      createPeer();
      ((ActivityLifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ActivityComponent) generatedComponent()).lifecycleRegistrar().register();
      OfferPeer peer = getPeer();
      // The base onCreate runs only after the peer exists and is linked back to this activity, so
      // base-class code can already reach it.
      peer.offerActivity.super$onCreate(savedInstanceState);
      // Logged once per successful onCreate, which includes each recreation after a configuration
      // change.
      peer.analyticsLogger.logEvent(peer.activity, AnalyticsEvents.create("offers_page_view"));
      // Reset only on success; if anything above throws, creating stays true.
      creating = false;
    } catch (Throwable $ex) {
      // Some tracer calls may return no scope, so closing is skipped when the scope is null.
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope ts = tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set after the base teardown, so peer() still works while super.onDestroy runs.
      destroyed = true;
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope ts = tracer.traceOptionsItemSelected();
    boolean handled;
    try {
      OfferPeer peer = getPeer();
      // The home item is reported as handled and sent to the peer activity's onBackPressed; every
      // other item goes to the base implementation.
      if (item.getItemId() == android.R.id.home) {
        peer.activity.onBackPressed();
        handled = true;
      } else {
        handled = peer.offerActivity.super$onOptionsItemSelected(item);
      }
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
    return handled;
  }

  /** Returns the generated peer class, non-null. */
  private OfferPeer getPeer() {
    // Outside onCreate this throws if the peer was never built, because createPeer only builds
    // while creating is true.
    createPeer();

    return peer;
  }

  private void createPeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After onDestroy a build is still allowed if the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // Builds the component in its own trace section before the peer is taken from it.
      TraceSection ts1 = Tracer.section("CreateComponent");
      try {
        // This first call runs inside the CreateComponent section; the second call below fetches
        // the component again for the cast and the peer lookup.
        generatedComponent();
      } catch (Throwable $ex) {
        try {
          ts1.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
        throw $ex;
      }
      ts1.close();
      TraceSection ts2 = Tracer.section("CreatePeer");
      try {
        OfferActivityComponent component;
        try {
          component = (OfferActivityComponent) generatedComponent();
        } catch (ClassCastException $ex) {
          // A component without the OfferActivityComponent entry point shows up as a
          // ClassCastException, which is rethrown with a hint.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              $ex);
        }
        peer = component.offerPeer();
      } catch (Throwable $ex) {
        try {
          ts2.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
        throw $ex;
      }
      ts2.close();
      // Links the peer back to this activity, which onCreate and onOptionsItemSelected use to
      // reach the super$ methods.
      peer.offerActivity = this;
    }
  }

  @Override
  public final long getCreationTime() {
    return creationTime;
  }

  @Override
  protected final void attachBaseContext(Context base) {
    // Saved before wrapping, so applyOverrideConfiguration can use the original context during the
    // super call.
    attachedContext = base;
    base = LocaleContextWrapper.wrap(base);
    super.attachBaseContext(base);
    // Cleared once the base context is attached, after which getBaseContext() is no longer null.
    attachedContext = null;
  }

  /** Returns the injector for this activity. */
  @Override
  public final ComponentInjector androidInjector() {
    return AndroidInjectorHelper.injectorFor(this);
  }

  @Override
  public final Object peer() {
    // Unlike getPeer, this never builds the peer: it throws if onCreate has not built it or if
    // onDestroy has already run.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Lifecycle getLifecycle() {
    // Created on the first call and reused afterwards, so every caller sees the same registry,
    // which onCreate casts to ActivityLifecycleRegistry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ActivityLifecycleRegistry(this);
    }

    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // This trace scope comes from a static tracer call, not from this activity's tracer instance.
    TraceScope ts = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope ts = tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope ts = tracer.traceCreatePanelMenu();
    boolean created;
    try {
      created = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
    return created;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope ts = tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  /**
   * Empty body: night mode changes get no handling in this class.
   */
  @Override
  protected final void onNightModeChanged(int mode) {}

  @Override
  protected final void onPause() {
    TraceScope ts = tracer.tracePause();
    try {
      super.onPause();
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope ts = tracer.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope ts = tracer.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable $ex) {
      try {
        ts.close();
      } catch (Throwable $suppressed) {
        Throwables.addSuppressed($ex, $suppressed);
      }
      throw $ex;
    }
    ts.close();
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope ts = tracer.traceRequestPermissions();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceScope ts = tracer.traceResume();
    try {
      super.onResume();
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle savedInstanceState) {
    TraceScope ts = tracer.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(savedInstanceState);
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope ts = tracer.traceStart();
    try {
      super.onStart();
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope ts = tracer.traceStop();
    try {
      super.onStop();
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope ts = tracer.traceNavigateUp();
    boolean navigated;
    try {
      navigated = super.onSupportNavigateUp();
    } catch (Throwable $ex) {
      if (ts != null) {
        try {
          ts.close();
        } catch (Throwable $suppressed) {
          Throwables.addSuppressed($ex, $suppressed);
        }
      }
      throw $ex;
    }
    if (ts != null) {
      ts.close();
    }
    return navigated;
  }

  /**
   * Lets onCreate run the base onCreate through the peer's offerActivity reference, without
   * re-entering the traced override.
   */
  private void super$onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Gives onOptionsItemSelected the base handling for items other than home, without re-entering
   * the traced override.
   */
  private boolean super$onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }
}
