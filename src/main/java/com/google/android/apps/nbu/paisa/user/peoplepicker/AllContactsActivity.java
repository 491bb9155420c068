/*
 * Hosts the all-contacts screen as an activity that hands its work to an injected peer and wraps
 * its lifecycle, result, menu and navigation callbacks in trace scopes. During onCreate the
 * dependency component is built, the peer is fetched from it, and dialog and people-picker events
 * are routed to that peer; peer() then serves it until onDestroy completes. attachBaseContext and
 * applyOverrideConfiguration pass the context and configuration through a locale wrapper.
 * getLifecycle supplies a traced registry that onCreate links to the tracer. The construction time
 * is kept for views that require a CreationTimed host.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityComponent;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.AllContactsActivityBase;
import unnamed.AllContactsActivityEntryPoint;
import unnamed.AllContactsActivityPeer;
import unnamed.ComponentBinder;
import unnamed.ComponentInjector;
import unnamed.CreationTimed;
import unnamed.DialogEvent;
import unnamed.DialogEventListener;
import unnamed.InjectorProvider;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.PeoplePickerEvent;
import unnamed.PeoplePickerEventListener;
import unnamed.ThrowableCompat;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;

public final class AllContactsActivity extends AllContactsActivityBase implements PeerProvider,
    InjectorProvider, CreationTimed {

  /**
   * Created once inside onCreate by ensurePeerCreated; it is null before that, and peer() refuses
   * to hand it out while null or after onDestroy.
   */
  private AllContactsActivityPeer peer;

  /**
   * Supplies the trace scopes opened around lifecycle callbacks and is attached to the lifecycle
   * registry during onCreate.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Captured at construction on the monotonic elapsed-realtime clock and returned unchanged by
   * getCreationTime.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  /**
   * True only while onCreate runs; ensurePeerCreated throws if it must build the peer while this
   * is false.
   */
  private boolean inOnCreate = false;
  /**
   * Set after super.onDestroy returns, so peer() still works during the superclass teardown but
   * throws afterwards.
   */
  private boolean destroyed = false;
  /**
   * Holds the raw context only for the span of attachBaseContext, so applyOverrideConfiguration
   * can use it when the base context is not yet set.
   */
  private Context attachContext;

  /**
   * Built lazily by getLifecycle as a TracedLifecycleRegistry, which is why onCreate can cast
   * getLifecycle() to that type.
   */
  private LifecycleRegistry lifecycleRegistry;

  /**
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Every exit closes this scope: on a throw it is closed in the catch, any close failure is
    // attached as suppressed, and the original error is rethrown; the same pattern repeats in each
    // traced callback below.
    TraceScope traceScope = tracer.traceOnCreate();
    try {
      inOnCreate = true;
      // Builds the component and peer before super.onCreate, so both exist while the superclass
      // create runs.
      ensurePeerCreated();
      ((TracedLifecycleRegistry) getLifecycle()).attachTracer(tracer);
      ((ActivityComponent) component()).activityInitializer().initialize();
      super.onCreate(savedInstanceState);
      // A no-op when the earlier call succeeded, since ensurePeerCreated returns immediately once
      // peer is non-null.
      ensurePeerCreated();
      // The peer is told of creation only after super.onCreate has finished.
      peer.onActivityCreated();
      View contentView = findViewById(android.R.id.content);
      // Records the root content view for this activity in the shared view-holder registry.
      ViewHolderRegistry.get(this).contentView = contentView;
      {
        // Each block registers a listener on this activity that forwards one event type to the
        // peer, so both blocks depend on the peer created above.
        Class<DialogEvent> eventClass = DialogEvent.class;
        AllContactsActivityPeer peer = this.peer;
        DialogEventListener listener = new DialogEventListener(peer);
        ComponentBinder.addListener(this, eventClass, listener);
      }
      {
        Class<PeoplePickerEvent> eventClass = PeoplePickerEvent.class;
        AllContactsActivityPeer peer = this.peer;
        PeoplePickerEventListener listener = new PeoplePickerEventListener(peer);
        ComponentBinder.addListener(this, eventClass, listener);
      }
      // Cleared only on a normal exit; after this, ensurePeerCreated refuses to build a peer.
      inOnCreate = false;
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onDestroy()
   */
  @Override
  protected final void onDestroy() {
    {
      TraceScope traceScope = tracer.traceOnDestroy();
      try {
        // destroyed is set only after super.onDestroy returns normally, so a throw there leaves
        // the flag false.
        super.onDestroy();
        destroyed = true;
      } catch (Throwable e) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
        throw e;
      }
      traceScope.close();
    }
  }

  @Override
  public final long getCreationTime() {
    // Reports the construction timestamp; the views in this package check that the context they
    // reach is CreationTimed.
    return creationTime;
  }

  /**
   * @see android.app.Activity#attachBaseContext(android.content.Context)
   */
  @Override
  protected final void attachBaseContext(Context context) {
    // Kept during the superclass call because applyOverrideConfiguration may need a context before
    // getBaseContext() returns one, then cleared so the field holds no context afterwards.
    attachContext = context;
    // The base context the activity actually uses is the locale-wrapped one, not the context
    // passed in.
    super.attachBaseContext(LocaleContextWrapper.wrap(context));
    attachContext = null;
  }

  @Override
  public final ComponentInjector componentInjector() {
    return ActivityInjector.forActivity(this);
  }

  @Override
  public final Object peer() {
    // Throws before onCreate has built the peer and after onDestroy has finished, so callers may
    // only ask for it in between.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  private void ensurePeerCreated() {
    if (peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity may still build a peer only when it is finishing; otherwise this
      // throws.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      {
        // Building the component in its own trace section keeps its cost separate from peer
        // creation in traces.
        TraceSection component = Tracer.beginSection("CreateComponent");
        try {
          component();
        } catch (Throwable e) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableCompat.addSuppressed(e, suppressed);
          }
          throw e;
        }
        component.close();
      }
      {
        // This local named peer is the trace section and shadows the field, so peer.close() below
        // closes the section while this.peer receives the injected peer.
        TraceSection peer = Tracer.beginSection("CreatePeer");
        try {
          AllContactsActivityEntryPoint entryPoint;
          try {
            // A component that does not implement the entry point fails the cast, which is
            // reported as an IllegalStateException with the cause kept.
            entryPoint = (AllContactsActivityEntryPoint) component();
          } catch (ClassCastException e) {
            throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in"
                    + " your @TestRoot, check that you're not missing the one for this class.",
                e);
          }
          this.peer = entryPoint.allContactsActivityPeer();
        } catch (Throwable e) {
          try {
            peer.close();
          } catch (Throwable suppressed) {
            ThrowableCompat.addSuppressed(e, suppressed);
          }
          throw e;
        }
        peer.close();
      }
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    // Creating the registry on first call means the same TracedLifecycleRegistry is returned for
    // the activity's lifetime.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  /**
   * @see android.view.ContextThemeWrapper#applyOverrideConfiguration(android.content.res.Configuration)
   */
  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context context = getBaseContext();
    // Falls back to attachContext when no base context is set yet, which covers a call made during
    // attachBaseContext; the locale wrapper adjusts the configuration before the superclass
    // applies it.
    LocaleContextWrapper.updateConfiguration((context == null) ? attachContext : context, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  /**
   * Empty body: the superclass handling of night-mode changes never runs for this activity.
   */
  @Override
  protected final void onNightModeChanged(int mode) {
  }

  /**
   * @see android.app.Activity#invalidateOptionsMenu()
   */
  @Override
  public final void invalidateOptionsMenu() {
    // Uses the static ActivityTracer entry point rather than the instance tracer and closes the
    // scope without a null check, so it expects a non-null scope.
    TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        ThrowableCompat.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
   */
  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = tracer.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onBackPressed()
   */
  @Override
  public final void onBackPressed() {
    // Closed without a null check, so this path expects traceOnBackPressed to return a scope.
    TraceScope traceScope = tracer.traceOnBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        ThrowableCompat.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * @see android.app.Activity#onCreatePanelMenu(int, android.view.Menu)
   */
  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    // The superclass result is stored first so the scope is closed before the value is returned.
    TraceScope traceScope = tracer.traceOnCreatePanelMenu();
    boolean returnValue;
    try {
      returnValue = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        ThrowableCompat.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
    return returnValue;
  }

  /**
   * @see android.app.Activity#onNewIntent(android.content.Intent)
   */
  @Override
  protected final void onNewIntent(Intent intent) {
    // The incoming intent is passed to the tracer before the superclass handles it.
    TraceScope traceScope = tracer.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = tracer.traceOnOptionsItemSelected();
    boolean returnValue;
    try {
      returnValue = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return returnValue;
  }

  /**
   * @see android.app.Activity#onPause()
   */
  @Override
  protected final void onPause() {
    TraceScope traceScope = tracer.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onPostCreate(android.os.Bundle)
   */
  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = tracer.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onPostResume()
   */
  @Override
  protected final void onPostResume() {
    TraceScope traceScope = tracer.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        ThrowableCompat.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * @see android.app.Activity#onRequestPermissionsResult(int, java.lang.String[], int[])
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceScope traceScope = tracer.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onResume()
   */
  @Override
  protected final void onResume() {
    TraceScope traceScope = tracer.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
   */
  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope traceScope = tracer.traceOnSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onStart()
   */
  @Override
  protected final void onStart() {
    TraceScope traceScope = tracer.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * @see android.app.Activity#onStop()
   */
  @Override
  protected final void onStop() {
    TraceScope traceScope = tracer.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  /**
   * Same trace pattern as the lifecycle wrappers, passing the superclass boolean result through.
   */
  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope traceScope = tracer.traceOnSupportNavigateUp();
    boolean returnValue;
    try {
      returnValue = super.onSupportNavigateUp();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable suppressed) {
          ThrowableCompat.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return returnValue;
  }
}
