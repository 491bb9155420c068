/*
 * Hosts a consent screen activity: it obtains a peer object from the dependency-injection
 * component, exposes it through peer(), and wraps each lifecycle, menu and result callback in a
 * trace scope. onCreate builds the component and the peer once, registers the tracer as a
 * lifecycle observer and runs the component's creation hook, all before the superclass's onCreate.
 * The fields peer and destroyed are shared by onCreate, onDestroy and peer(). peer() fails before
 * the peer exists and after onDestroy has completed, and a new peer is refused after destruction
 * unless the activity is finishing. Each base context is wrapped for locale as it is attached.
 */
package com.google.android.apps.nbu.paisa.user.settings.consent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentEntryPoint;
import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleProvider;
import unnamed.ActivityPeer2;
import unnamed.ActivityTracer;
import unnamed.AndroidInjectionSupport;
import unnamed.BaseActivity4;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentInjector;
import unnamed.InjectorProvider;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.ThrowableUtils;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.TraceSections;
import unnamed.TracedLifecycleRegistry;

public final class NpciConsentActivity extends BaseActivity4
    implements PeerProvider, InjectorProvider, ActivityLifecycleProvider {
  /**
   * Bound to this activity. It opens the trace scope for most callbacks and is added as a
   * lifecycle observer in onCreate.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);

  private ActivityPeer2 peer;

  @Override
  public ComponentInjector injector() {
    return AndroidInjectionSupport.injectorFor(this);
  }

  private LifecycleRegistry2 lifecycleRegistry;

  /**
   * Captured once at construction from the time since boot, sleep included, so wall-clock changes
   * do not affect it; creationTimeMillis() returns it.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();

  /**
   * Non-null only while attachBaseContext is running, so applyOverrideConfiguration has a context
   * to use before the base context is set.
   */
  private Context attachingContext;

  /**
   * Set only after super.onDestroy returns normally; if that call throws, the flag stays false.
   */
  private boolean destroyed;

  @Override
  protected void attachBaseContext(Context baseContext) {
    // Keep the incoming context so that an override configuration applied during the super call,
    // when getBaseContext() may still be null, reaches the context being attached.
    this.attachingContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    this.attachingContext = null;
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    LocaleContextWrapper.applyOverrideConfiguration(baseContext == null ? attachingContext : baseContext,
            overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The scope may be null, so it is null-checked before closing. On failure, errors from close()
    // are attached as suppressed so the original throwable still propagates; the other callbacks
    // repeat this pattern.
    TraceScope _unused = tracer.traceOnCreate();
    try {
      // The peer is built only on the first onCreate of this instance; later calls reuse it.
      if (peer == null) {
        // A destroyed activity that is not finishing must not build a second peer; a finishing one
        // may.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        TraceSection2 component = TraceSections.begin("CreateComponent");
        try {
          // Builds the component inside its own trace section, so its cost is measured apart from
          // peer creation.
          generatedComponent();
        } catch (Throwable t) {
          try {
            component.close();
          } catch (Throwable t2) {
            ThrowableUtils.addSuppressed(t, t2);
          }
          throw t;
        }
        component.close();
        // This local named peer is the trace section and shadows the field; the field is written
        // through this.peer below.
        TraceSection2 peer = TraceSections.begin("CreatePeer");
        try {
          ActivityComponentEntryPoint entryPoint;
          try {
            entryPoint = (ActivityComponentEntryPoint) generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          this.peer = entryPoint.consentActivityPeer();
        } catch (Throwable t) {
          try {
            peer.close();
          } catch (Throwable t2) {
            ThrowableUtils.addSuppressed(t, t2);
          }
          throw t;
        }
        peer.close();
      }
      ((TracedLifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ComponentEntryPoint) generatedComponent()).creationHook().apply();
      // The tracer observer and the creation hook are put in place above, before this call, so
      // they are already active while the superclass performs its creation work.
      super.onCreate(savedInstanceState);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onDestroy() {
    TraceScope _unused = tracer.traceOnDestroy();
    try {
      super.onDestroy();
      // Reached only when super.onDestroy succeeds. From then on peer() throws, and onCreate
      // refuses a new peer unless the activity is finishing.
      destroyed = true;
    } catch (Throwable t) {
      try {
        _unused.close();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    _unused.close();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void invalidateOptionsMenu() {
    // Unlike the other callbacks, this scope comes from a static tracer method, and it is closed
    // without a null check.
    TraceScope _unused = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable t) {
      try {
        _unused.close();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    _unused.close();
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope _unused = tracer.traceOnCreatePanelMenu();
    boolean result;
    try {
      result = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable t) {
      try {
        _unused.close();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    _unused.close();
    // The result is kept in a local so the scope can be closed before returning it.
    return result;
  }

  @Override
  @Deprecated
  public void onBackPressed() {
    TraceScope _unused = tracer.traceOnBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable t) {
      try {
        _unused.close();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    _unused.close();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    TraceScope _unused = tracer.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onPostResume() {
    TraceScope _unused = tracer.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable t) {
      try {
        _unused.close();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    _unused.close();
  }

  @Override
  protected void onNightModeChanged(int mode) {}

  @Override
  protected void onStart() {
    TraceScope _unused = tracer.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onResume() {
    TraceScope _unused = tracer.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onPause() {
    TraceScope _unused = tracer.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onStop() {
    TraceScope _unused = tracer.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    TraceScope _unused = tracer.traceOnSupportNavigateUp();
    boolean result;
    try {
      result = super.onSupportNavigateUp();
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
    return result;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    TraceScope _unused = tracer.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    TraceScope _unused = tracer.traceOnSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope _unused = tracer.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope _unused = tracer.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceScope _unused = tracer.traceOnOptionsItemSelected();
    boolean result;
    try {
      result = super.onOptionsItemSelected(menuItem);
    } catch (Throwable t) {
      if (_unused != null) {
        try {
          _unused.close();
        } catch (Throwable t2) {
          ThrowableUtils.addSuppressed(t, t2);
        }
      }
      throw t;
    }
    if (_unused != null) {
      _unused.close();
    }
    return result;
  }

  @Override
  public long creationTimeMillis() {
    // Milliseconds since boot at construction, not a wall-clock timestamp.
    return createdAtMillis;
  }

  @Override
  public Object peer() {
    // Valid only between the first onCreate that builds the peer and a completed onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public ActivityLifecycle getLifecycle() {
    // Created on first request. This is the only assignment, so the cast to
    // TracedLifecycleRegistry in onCreate always holds.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }
}
