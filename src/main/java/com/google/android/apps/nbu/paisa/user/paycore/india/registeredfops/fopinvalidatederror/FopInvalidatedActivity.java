/*
 * Hosts the screen for an invalidated funding option, with the screen logic held in a peer object
 * taken from the activity's injected component. Every lifecycle and menu callback runs inside a
 * trace span from componentManager; the span is closed whether the callback returns or throws, and
 * a failure while closing is attached as suppressed to the original error. The peer can only be
 * created while onCreate is running, and generatedComponent exposes it from then until onDestroy.
 * onCreate reads the screen parameters from an intent extra and sets up the layout and toolbar,
 * and both back and home-up end in the peer's exit().
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.registeredfops.fopinvalidatederror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.HasAndroidInjector;
import unnamed.PeerProvider;
import unnamed.TikTokMarker;
import unnamed.LifecycleRegistry;
import unnamed.ActivityComponent;
import unnamed.AndroidInjection;
import unnamed.ActivityTracer;
import unnamed.TraceSection2;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.LocaleContextWrapper;
import unnamed.Checks;
import unnamed.Throwables;
import unnamed.ParcelUtils;
import unnamed.AndroidInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry2;
import unnamed.ActionBar;
import unnamed.FopInvalidatedActivityParams;
import unnamed.FopInvalidatedActivityPeer;
import unnamed.FopInvalidatedActivityComponent;
import unnamed.PaycoreActivity;

/**
 * Activity shown when a registered funding option has been invalidated.
 */
public final class FopInvalidatedActivity extends PaycoreActivity
    implements PeerProvider, HasAndroidInjector, TikTokMarker {

  /**
   * Captures elapsedRealtime at construction, which getCreatedAtMillis returns; componentManager
   * is bound to this activity here and registered as a lifecycle observer later, in onCreate.
   */
  public FopInvalidatedActivity() {
    componentManager = new ActivityTracer(this);
    createdAtMillis = SystemClock.elapsedRealtime();
  }

  /**
   * Source of the per-callback trace spans; also observes the lifecycle once onCreate adds it.
   */
  private final ActivityTracer componentManager;

  private final long createdAtMillis;

  /**
   * Set only after super.onDestroy returns. After that generatedComponent throws, and createPeer
   * throws unless the activity is finishing.
   */
  private boolean destroyed;
  /**
   * True from the start of onCreate and cleared only when onCreate's body completes, so createPeer
   * can build the peer only inside that window.
   */
  private boolean creating;
  /**
   * Built at most once; once non-null, createPeer returns at once.
   */
  private FopInvalidatedActivityPeer peer;
  private LifecycleRegistry2 lifecycleRegistry;
  /**
   * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context to
   * update before getBaseContext is available.
   */
  private Context attachedBaseContext;

  /** Creates the component and the peer; only allowed while onCreate is running. */
  private void createPeer() {
    // An existing peer skips every check below, which lets getPeer be called from any later
    // callback without the creating flag.
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity may only rebuild its peer if it is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // The component is fetched first inside its own trace section so its construction is timed
      // apart from peer creation; this first result is not kept, and it is fetched again below for
      // the cast.
      TraceSection2 createComponentSection = Tracer.beginSection("CreateComponent");
      try {
        getActivityComponent();
      } catch (Throwable throwable) {
        try {
          createComponentSection.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
        throw throwable;
      }
      createComponentSection.close();
      TraceSection2 createPeerSection = Tracer.beginSection("CreatePeer");
      try {
        FopInvalidatedActivityComponent component;
        try {
          component = (FopInvalidatedActivityComponent) getActivityComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.fopInvalidatedActivityPeer();
      } catch (Throwable throwable) {
        try {
          createPeerSection.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
        throw throwable;
      }
      createPeerSection.close();
    }
  }

  /**
   * Creates the peer on demand, so it throws if called before onCreate has built the peer.
   */
  private FopInvalidatedActivityPeer getPeer() {
    createPeer();
    return peer;
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // Kept for applyOverrideConfiguration, which may run before the wrapped context is attached
    // and getBaseContext is set.
    attachedBaseContext = baseContext;
    baseContext = LocaleContextWrapper.wrap(baseContext);
    super.attachBaseContext(baseContext);
    // Cleared once the base context is attached; after that getBaseContext supplies it.
    attachedBaseContext = null;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context newBaseContext = getBaseContext();
    // Uses the raw context saved in attachBaseContext while getBaseContext still returns null.
    LocaleContextWrapper.updateConfiguration((newBaseContext == null) ? attachedBaseContext : newBaseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final long getCreatedAtMillis() {
    return createdAtMillis;
  }

  @Override
  public final Object generatedComponent() {
    // Unlike getPeer, this never creates the peer; it only returns one built during onCreate and
    // not yet destroyed.
    FopInvalidatedActivityPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final AndroidInjector getAndroidInjector() {
    return AndroidInjection.injectorFor(this);
  }

  @Override
  public final Lifecycle getLifecycle() {
    // Created on first use; onCreate casts the result to LifecycleRegistry, which holds because
    // this is the only place the field is set.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // This span comes from a static tracer call rather than from componentManager.
    TraceScope invalidateOptionsMenuSpan = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable throwable) {
      try {
        invalidateOptionsMenuSpan.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    invalidateOptionsMenuSpan.close();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope activityResultSpan = componentManager.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable throwable) {
      try {
        // This span can be null, so it is checked before closing; several other callbacks close
        // theirs without a check.
        if (activityResultSpan != null) {
          activityResultSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (activityResultSpan != null) {
      activityResultSpan.close();
    }
  }

  @Override
  public final void onBackPressed() {
    TraceScope onBackPressedSpan = componentManager.traceOnBackPressed();
    try {
      // The default back handling runs first, and then the peer's exit() runs on every back press.
      super.onBackPressed();
      FopInvalidatedActivityPeer fopInvalidatedActivityPeer = getPeer();
      fopInvalidatedActivityPeer.exit();
    } catch (Throwable throwable) {
      try {
        onBackPressedSpan.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    onBackPressedSpan.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope onCreatePanelMenuSpan = componentManager.traceOnCreatePanelMenu();
    boolean result;
    try {
      result = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable throwable) {
      try {
        onCreatePanelMenuSpan.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    onCreatePanelMenuSpan.close();
    return result;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceScope onCreateSpan = componentManager.traceOnCreate();
    try {
      // Must be set before createPeer, which throws while the peer is null and this flag is false.
      creating = true;
      createPeer();
      // The observer is added before super.onCreate so componentManager sees the lifecycle from
      // its first event.
      Lifecycle lifecycle = getLifecycle();
      ((LifecycleRegistry) lifecycle).addObserver(this.componentManager);
      ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
      // The component's creation hook runs before the superclass onCreate.
      activityComponent.creationHook().run();
      super.onCreate(savedInstanceState);
      FopInvalidatedActivityPeer fopInvalidatedActivityPeer = getPeer();
      // Parameters are parsed only if the peer does not already hold them; a missing extra fails
      // fast with IllegalArgumentException instead of leaving params null.
      if (fopInvalidatedActivityPeer.params == null) {
        if (!fopInvalidatedActivityPeer.activity.getIntent().hasExtra("fop_invalidated_activity_params")) {
          throw new IllegalArgumentException(
              "You must provide FopInvalidatedActivityParams for this activity.");
        }
        // Parses the proto extra under the same key, using the default instance as the message
        // type and the peer's extension registry.
        fopInvalidatedActivityPeer.params = (FopInvalidatedActivityParams) ParcelUtils.getProto(
            fopInvalidatedActivityPeer.activity.getIntent().getExtras(), "fop_invalidated_activity_params",
            FopInvalidatedActivityParams.defaultInstance, fopInvalidatedActivityPeer.extensionRegistry);
      }
      Activity activity = fopInvalidatedActivityPeer.activity;
      // Layout resource.
      activity.setContentView(2131624187);
      // Toolbar view id.
      fopInvalidatedActivityPeer.activity.setSupportActionBar((Toolbar) fopInvalidatedActivityPeer.activity.findViewById(2131427880));
      // The action bar is read back after setSupportActionBar, and checkNotNull makes a missing
      // toolbar fail here.
      ActionBar supportActionBar = fopInvalidatedActivityPeer.activity.getSupportActionBar();
      Checks.checkNotNull(supportActionBar);
      supportActionBar.b(false);
      supportActionBar.a(true);
      // Drawable resource.
      supportActionBar.b(2131231435);
      // Only reached when every setup step succeeds; if one throws, the flag stays true.
      creating = false;
    } catch (Throwable throwable) {
      if (onCreateSpan != null) {
        try {
          onCreateSpan.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
      }
      throw throwable;
    }
    if (onCreateSpan != null) {
      onCreateSpan.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope onDestroySpan = componentManager.traceOnDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy, so code running inside super.onDestroy can still call
      // generatedComponent.
      destroyed = true;
    } catch (Throwable throwable) {
      try {
        onDestroySpan.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    onDestroySpan.close();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope newIntentSpan = componentManager.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable throwable) {
      try {
        if (newIntentSpan != null) {
          newIntentSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (newIntentSpan != null) {
      newIntentSpan.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceScope onOptionsItemSelectedSpan = componentManager.traceOnOptionsItemSelected();
    boolean handled;
    try {
      // The superclass result is ignored; only the home item is reported as handled.
      super.onOptionsItemSelected(menuItem);
      FopInvalidatedActivityPeer fopInvalidatedActivityPeer = getPeer();
      // The up/home button in the toolbar exits through the peer, the same as back; any other item
      // returns false.
      if (menuItem.getItemId() == android.R.id.home) {
        fopInvalidatedActivityPeer.exit();
        handled = true;
      } else {
        handled = false;
      }
    } catch (Throwable throwable) {
      try {
        if (onOptionsItemSelectedSpan != null) {
          onOptionsItemSelectedSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onOptionsItemSelectedSpan != null) {
      onOptionsItemSelectedSpan.close();
    }
    return handled;
  }

  // Night mode changes are ignored.
  @Override
  protected final void onNightModeChanged(int mode) {
  }

  @Override
  protected final void onPause() {
    TraceScope onPauseSpan = componentManager.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable throwable) {
      try {
        if (onPauseSpan != null) {
          onPauseSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onPauseSpan != null) {
      onPauseSpan.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope onPostCreateSpan = componentManager.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable throwable) {
      try {
        if (onPostCreateSpan != null) {
          onPostCreateSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onPostCreateSpan != null) {
      onPostCreateSpan.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope onPostResumeSpan = componentManager.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable throwable) {
      try {
        onPostResumeSpan.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    onPostResumeSpan.close();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceScope permissionsRequestResultSpan = componentManager.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable throwable) {
      try {
        if (permissionsRequestResultSpan != null) {
          permissionsRequestResultSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (permissionsRequestResultSpan != null) {
      permissionsRequestResultSpan.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceScope onResumeSpan = componentManager.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable throwable) {
      try {
        if (onResumeSpan != null) {
          onResumeSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onResumeSpan != null) {
      onResumeSpan.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope onSaveInstanceStateSpan = componentManager.traceOnSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable throwable) {
      try {
        if (onSaveInstanceStateSpan != null) {
          onSaveInstanceStateSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onSaveInstanceStateSpan != null) {
      onSaveInstanceStateSpan.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope onStartSpan = componentManager.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable throwable) {
      try {
        if (onStartSpan != null) {
          onStartSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onStartSpan != null) {
      onStartSpan.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope onStopSpan = componentManager.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable throwable) {
      try {
        if (onStopSpan != null) {
          onStopSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onStopSpan != null) {
      onStopSpan.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope onSupportNavigateUpSpan = componentManager.traceOnSupportNavigateUp();
    boolean result;
    try {
      // Returns the superclass result unchanged; up is handled in onOptionsItemSelected through
      // the home item.
      result = super.onSupportNavigateUp();
    } catch (Throwable throwable) {
      try {
        if (onSupportNavigateUpSpan != null) {
          onSupportNavigateUpSpan.close();
        }
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    if (onSupportNavigateUpSpan != null) {
      onSupportNavigateUpSpan.close();
    }
    return result;
  }
}
