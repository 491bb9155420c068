/*
 * Hosts a subscription screen. During onCreate the activity builds a peer object from its injected
 * component and reads a proto-encoded SubscriptionActivityParams from the launch intent. The
 * params case selects one of three fragment setups (create, activate or modify), and the peer
 * stores the chosen fragment, its tag, the titles and the subscription info. After that the
 * activity binds WebPaymentFragment and three payment event types to bindings. Nearly every
 * lifecycle callback runs inside a trace scope from the ActivityTracer. The peer can only be built
 * from onCreate, and peer() refuses access before creation or after onDestroy.
 */
package com.google.android.apps.nbu.paisa.user.billpay.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityInjectorHelper;
import unnamed.ActivityTracer;
import unnamed.ActivateParams;
import unnamed.ActivateSubscriptionFragments;
import unnamed.ActivateSubscriptionParams;
import unnamed.AndroidInjector;
import unnamed.BaseSubscriptionActivity;
import unnamed.CancelPaymentEvent;
import unnamed.CancelBinding;
import unnamed.ComponentBinder;
import unnamed.ComponentEntryPoint;
import unnamed.ConfirmBinding;
import unnamed.ConfirmPaymentEvent;
import unnamed.CreateSubscriptionFragments;
import unnamed.CreateSubscriptionParams;
import unnamed.Fragment;
import unnamed.FragmentManagerRef;
import unnamed.HasAndroidInjector;
import unnamed.LifecycleOwnerProvider;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleRegistryBase;
import unnamed.Lifecycle;
import unnamed.LocaleContextWrapper;
import unnamed.ModifySubscriptionParams;
import unnamed.PeerProvider;
import unnamed.ProtoBundles;
import unnamed.ResumeBinding;
import unnamed.ResumePaymentEvent;
import unnamed.SubscriptionActivityComponent;
import unnamed.SubscriptionActivityParams;
import unnamed.SubscriptionActivityPeer;
import unnamed.SubscriptionInfo;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.WebPaymentBinding;
import unnamed.WebPaymentFragment;

/** Subscription activity */
public final class SubscriptionActivity extends BaseSubscriptionActivity
    implements PeerProvider, HasAndroidInjector, LifecycleOwnerProvider {
  /**
   * Null until createPeer runs inside onCreate; getPeer and peer() both depend on it being set
   * there.
   */
  private SubscriptionActivityPeer peer;
  /**
   * Set only after super.onDestroy returns. peer() then throws, and createPeer refuses to build a
   * new peer unless the activity is finishing.
   */
  private boolean destroyed;
  /**
   * True from the start of onCreate until its setup completes, and createPeer throws when it is
   * false. If onCreate throws partway through, the flag stays true because the reset is skipped.
   */
  private boolean inOnCreate;
  /**
   * Supplies a trace scope for each traced lifecycle callback and is added as a lifecycle observer
   * in onCreate.
   */
  private final ActivityTracer componentManager;
  /**
   * Captured in the constructor, so it marks instance construction rather than onCreate.
   */
  private final long createdElapsedRealtime;
  /**
   * Non-null only while attachBaseContext runs, giving applyOverrideConfiguration a context before
   * getBaseContext has one.
   */
  private Context attachedContext;
  /**
   * Created lazily by getLifecycle, so asking for it before onCreate still returns a registry.
   */
  private LifecycleRegistryBase lifecycle;

  public SubscriptionActivity() {
    this.componentManager = new ActivityTracer(this);
    this.createdElapsedRealtime = SystemClock.elapsedRealtime();
  }

  /**
   * Builds the peer at most once, because a non-null peer returns immediately. It times component
   * creation in a "CreateComponent" section, then fetches the component again under "CreatePeer"
   * to obtain the peer. Each section is closed on both the normal and the failing path, and a
   * close failure is added as suppressed to the original throwable.
   */
  private void createPeer() {
    if (this.peer == null) {
      if (this.inOnCreate) {
        // Creation is allowed if the activity is not destroyed, or if it is destroyed but
        // finishing; otherwise it throws.
        if (!this.destroyed || this.isFinishing()) {
          TraceSection createComponentSection = Tracer.begin("CreateComponent");
          try {
            // The result is discarded here; the call exists only so component creation is timed in
            // its own section.
            generatedComponent();
          } catch (Throwable throwable) {
            {
              try {
                createComponentSection.close();
              } catch (Throwable throwable2) {
                Throwables.addSuppressed(throwable, throwable2);
              }
              throw throwable;
            }
          }

          createComponentSection.close();
          TraceSection createPeerSection = Tracer.begin("CreatePeer");
          try {
            SubscriptionActivityComponent component;
            try {
              // If the component does not implement SubscriptionActivityComponent, the cast fails
              // and the error is rethrown as IllegalStateException with a hint about test entry
              // points.
              component = ((SubscriptionActivityComponent) generatedComponent());
            } catch (ClassCastException e) {
              throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points specified"
                      + " in your @TestRoot, check that you're not missing the one for this class.",
                  e);
            }
            this.peer = component.subscriptionActivityPeer();
          } catch (Throwable throwable) {
            {
              try {
                createPeerSection.close();
              } catch (Throwable throwable2) {
                Throwables.addSuppressed(throwable, throwable2);
              }
              throw throwable;
            }
          }

          createPeerSection.close();
          // Gives the peer a back-reference so its own logic can reach this activity.
          this.peer.subscriptionActivity = this;
        } else {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
      } else {
        // This is reached, for example, if onBackPressed calls getPeer before onCreate has created
        // the peer.
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // getBaseContext can be null when this runs during attachBaseContext, so the context saved
    // there is used instead.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = this.attachedContext;
    }
    // The locale wrapper applies the override to the base context before the framework stores the
    // configuration.
    LocaleContextWrapper.applyConfiguration(baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(Bundle state) {
    // The step order matters. inOnCreate is raised before createPeer, and the peer and entry-point
    // scope exist before super.onCreate. The created flag is set only after super.onCreate
    // returns.
    TraceScope componentManagerTrace = this.componentManager.traceOnCreate();
    try {
      this.inOnCreate = true;
      createPeer();
      ((LifecycleRegistry) getLifecycle()).addObserver(this.componentManager);
      ((ComponentEntryPoint) generatedComponent()).entryPointScope().initialize();
      SubscriptionActivityPeer activityPeer = getPeer();
      super.onCreate(state);
      activityPeer.created = true;
      // Params are read from the intent only if the peer does not already hold them. A missing
      // "subscription_param" extra fails fast with IllegalArgumentException.
      if (activityPeer.params == null) {
        if (activityPeer.activity.getIntent().hasExtra("subscription_param")) {
          // Parsing uses the peer's extension registry, with DEFAULT_INSTANCE as the message type.
          activityPeer.params = (SubscriptionActivityParams) ProtoBundles.get(activityPeer.activity
                  .getIntent().getExtras(), "subscription_param",
              SubscriptionActivityParams.DEFAULT_INSTANCE, activityPeer.extensionRegistry);
        } else {
          throw new IllegalArgumentException(
              "You should provide SubscriptionActivityParams for this activity.");
        }
      }
      activityPeer.activity.setContentView(2131623988);
      SubscriptionActivityParams subscriptionActivityParams = activityPeer.params;
      // The case picks the setup: 1 is create, 2 is activate, 4 is modify. Any other value,
      // including 0 or 3, reaches the final else and throws.
      int SubId = subscriptionActivityParams.paramsCase;
      String title;
      String subtitle;
      if (SubId == 1) {
        CreateSubscriptionParams subscriptionParam = ((CreateSubscriptionParams) subscriptionActivityParams.params);
        activityPeer.title = subscriptionParam.title;
        SubscriptionInfo subScriptionInfo = subscriptionParam.subscriptionInfo;
        // A missing subscription info is replaced with DEFAULT_INSTANCE, so the peer never stores
        // null. The same defaulting is repeated in each branch.
        if (subScriptionInfo == null) {
          subScriptionInfo = SubscriptionInfo.DEFAULT_INSTANCE;
        }
        activityPeer.subscriptionInfo = subScriptionInfo;
        Bundle fragmentBundle = new Bundle();
        SubscriptionActivityParams subscriptionActivityParamsTemp = activityPeer.params;
        // Re-reads the params from the peer and checks the case again. Because the case is 1 in
        // this branch, this yields the same object as subscriptionParam.
        CreateSubscriptionParams params =
            subscriptionActivityParamsTemp.paramsCase == 1
                ?
                (CreateSubscriptionParams)
                    subscriptionActivityParamsTemp.params
                : CreateSubscriptionParams.DEFAULT_INSTANCE;
        // The create fragment receives its params in its arguments bundle under
        // "subscription_fragment_params".
        ProtoBundles.put(fragmentBundle, "subscription_fragment_params", params);
        FragmentManagerRef createFragmentManager = activityPeer.createFragmentRef;
        Fragment fragmentUtils = CreateSubscriptionFragments.create();
        fragmentUtils.setArguments(fragmentBundle);
        activityPeer.fragment = fragmentUtils;
        activityPeer.fragmentTag = "create_subscription_fragment";
        title = activityPeer.title;
        subtitle = subscriptionParam.subtitle;
      } else if (SubId == 2) {
        ActivateSubscriptionParams subActiParam =
            ((ActivateSubscriptionParams) subscriptionActivityParams.params);
        activityPeer.title = subActiParam.title;
        SubscriptionInfo subScriptionInfo = subActiParam.subscriptionInfo;
        if (subScriptionInfo == null) {
          subScriptionInfo = SubscriptionInfo.DEFAULT_INSTANCE;
        }
        activityPeer.subscriptionInfo = subScriptionInfo;
        Bundle activateFragmentBundle = new Bundle();
        SubscriptionActivityParams subscriptionActivityParamsTemp = activityPeer.params;
        // Mirrors the create branch: case 2 is already known, so this yields the same object as
        // subActiParam.
        ActivateSubscriptionParams actSubParams =
            subscriptionActivityParamsTemp.paramsCase == 2
                ? (ActivateSubscriptionParams)
                    subscriptionActivityParamsTemp.params
                : ActivateSubscriptionParams.DEFAULT_INSTANCE;
        // Uses the same key as the create path, so both fragment types read their params from
        // "subscription_fragment_params".
        ProtoBundles.put(activateFragmentBundle, "subscription_fragment_params", actSubParams);
        FragmentManagerRef activateFragmentManager = activityPeer.activateFragmentRef;
        Fragment activateFragmentUtils =
            ActivateSubscriptionFragments.create();
        activateFragmentUtils.setArguments(activateFragmentBundle);
        activityPeer.fragment = activateFragmentUtils;
        activityPeer.fragmentTag = "activate_subscription_fragment";
        title = activityPeer.title;
        subtitle = subActiParam.subtitle;
      } else if (SubId == 4) {
        // The modify case builds no bundle here. It passes its ActivateParams, or DEFAULT_INSTANCE
        // when absent, to the peer's createActivateFragment.
        ModifySubscriptionParams modifySubscriptionParams = ((ModifySubscriptionParams) subscriptionActivityParams.params);
        activityPeer.title = modifySubscriptionParams.title;
        SubscriptionInfo subScriptionInfo = modifySubscriptionParams.subscriptionInfo;
        if (subScriptionInfo == null) {
          subScriptionInfo = SubscriptionInfo.DEFAULT_INSTANCE;
        }
        activityPeer.subscriptionInfo = subScriptionInfo;
        ActivateParams activateParams = modifySubscriptionParams.activateParams;
        ActivateParams actParamsTemp = activateParams;
        if (activateParams == null)
          actParamsTemp = ActivateParams.DEFAULT_INSTANCE;
        activityPeer.fragment = activityPeer.createActivateFragment(actParamsTemp);
        // Modify reuses the activate fragment tag, so both flows are stored under
        // "activate_subscription_fragment".
        activityPeer.fragmentTag = "activate_subscription_fragment";
        title = activityPeer.title;
        subtitle = modifySubscriptionParams.subtitle;
      } else {
        throw new IllegalArgumentException(
            "You should provide correct SubscriptionActivityParams for this activity.");
      }

      // Runs once for all three branches with the title and subtitle chosen above; the final else
      // throws before reaching it.
      activityPeer.setTitles(title, subtitle);

      View content = findViewById(16908290);

      // Registers the content view as the root view for this activity in the ViewHolderRegistry.
      ViewHolderRegistry.of(this).rootView = content;

      Class<WebPaymentFragment> generatedResult = WebPaymentFragment.class;

      SubscriptionActivityPeer peer = this.peer;
      // WebPaymentFragment and the confirm and cancel events are bound to bindings that hold the
      // peer; the resume binding is created without it.
      ComponentBinder.bind(this, generatedResult,
          new WebPaymentBinding(peer));
      ComponentBinder.bind(this, ConfirmPaymentEvent.class,
          new ConfirmBinding(peer));
      ComponentBinder.bind(this, CancelPaymentEvent.class,
          new CancelBinding(peer));
      ComponentBinder.bind(this, ResumePaymentEvent.class,
          new ResumeBinding());
      // Reset only after all setup succeeds, so createPeer is refused from later callbacks.
      this.inOnCreate = false;
    } catch (Throwable throwable) {

      // The scope is null-checked before closing, and a close failure is added as suppressed so
      // the original error is still what propagates.
      if (componentManagerTrace != null) {
        try {
          componentManagerTrace.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
      }
      throw throwable;
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope componentManagerTrace = this.componentManager.traceOnDestroy();
    try {
      super.onDestroy();
      // Set after super.onDestroy returns, so peer() still works during the framework's own
      // teardown.
      this.destroyed = true;
    } catch (Throwable throwable) {
      {
        try {
          componentManagerTrace.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
        throw throwable;
      }
    }

    componentManagerTrace.close();
  }

  /**
   * Ensures the peer exists, but throws if it has to create the peer outside onCreate.
   */
  private SubscriptionActivityPeer getPeer() {
    createPeer();
    return this.peer;
  }

  @Override
  public final long getCreatedElapsedRealtime() {
    return this.createdElapsedRealtime;
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // Stored before the super call because the framework may call applyOverrideConfiguration while
    // this runs.
    this.attachedContext = baseContext;
    // The framework receives a locale-wrapped context instead of the raw one.
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Cleared afterwards, so the fallback in applyOverrideConfiguration applies only during
    // attachment.
    this.attachedContext = null;
  }

  @Override
  public final AndroidInjector androidInjector() {
    return ActivityInjectorHelper.forActivity(this);
  }

  @Override
  public final Object peer() {
    SubscriptionActivityPeer activityPeer = this.peer;
    if (activityPeer != null) {
      boolean z = this.destroyed;
      if (z) {
        throw new IllegalStateException("peer() called after destroyed.");
      }
      return activityPeer;
    } else {
      throw new IllegalStateException("peer() called before initialized.");
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    // The first call creates a LifecycleRegistry bound to this activity, and later calls reuse it;
    // onCreate casts the result back to LifecycleRegistry.
    if (this.lifecycle == null) {
      this.lifecycle = new LifecycleRegistry(this);
    }
    return this.lifecycle;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Obtains its scope from a static method, unlike the other callbacks, which ask the
    // componentManager instance.
    TraceScope componentManagerTrace = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable throwable) {
      try {
        componentManagerTrace.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      // Rethrows after closing, so a failure in super is never swallowed by the trace handling.
      throw throwable;
    }

    componentManagerTrace.close();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope componentManagerTrace = this.componentManager.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  public final void onBackPressed() {
    TraceScope componentManagerTrace = this.componentManager.traceOnBackPressed();
    try {
      // Back presses go to the peer's handleBackPressed instead of super, so the peer decides
      // whether to navigate back.
      getPeer().handleBackPressed();
    } catch (Throwable throwable) {
      try {
        componentManagerTrace.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }

    componentManagerTrace.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope componentManagerTrace = this.componentManager.traceOnCreatePanelMenu();
    boolean onCreatePanelMenu;
    try {
      // The result is saved before the scope closes and is returned only after a clean close.
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable throwable) {
      try {
        componentManagerTrace.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }

    componentManagerTrace.close();
    return onCreatePanelMenu;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // The incoming intent is passed to the tracer, and super is called without updating the
    // activity's stored intent.
    TraceScope componentManagerTrace = this.componentManager.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  /**
   * An empty override that does not call super, so night-mode changes trigger no reaction from
   * this activity.
   */
  @Override
  protected final void onNightModeChanged(int mode) {}

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope componentManagerTrace = this.componentManager.traceOnOptionsItemSelected();
    boolean onOptionsItemSelected;
    try {
      // Same pattern as onCreatePanelMenu: keep the result, close the scope, then return it.
      onOptionsItemSelected = super.onOptionsItemSelected(item);
    } catch (Throwable throwable) {
      if (componentManagerTrace != null) {
        try {
          componentManagerTrace.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
      }
      throw throwable;
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
    return onOptionsItemSelected;
  }

  @Override
  protected final void onPause() {
    TraceScope componentManagerTrace = this.componentManager.traceOnPause();
    try {
      // Pause, resume, start and stop all share one shape: call super inside the scope, close it
      // on every path, and rethrow any failure.
      super.onPause();
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope componentManagerTrace = this.componentManager.traceOnPostCreate();
    try {
      // Only the framework's post-create work runs here; the screen setup is already done in
      // onCreate.
      super.onPostCreate(savedInstanceState);
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope componentManagerTrace = this.componentManager.traceOnPostResume();
    try {
      // This scope is closed without a null check, unlike most other callbacks.
      super.onPostResume();
    } catch (Throwable throwable) {
      try {
        componentManagerTrace.close();
      } catch (Throwable throwable2) {
        Throwables.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }

    componentManagerTrace.close();
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope componentManagerTrace = this.componentManager.traceOnRequestPermissionsResult();
    try {
      // Permission results go straight to super; neither the activity nor the peer inspects them
      // here.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceScope componentManagerTrace = this.componentManager.traceOnResume();
    try {
      // Traced like the other callbacks; any work on resume comes from super or from lifecycle
      // observers such as the componentManager.
      super.onResume();
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope componentManagerTrace = this.componentManager.traceOnSaveInstanceState();
    try {
      // Saved state is left to super; the params kept by the peer are not written into outState
      // here.
      super.onSaveInstanceState(outState);
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope componentManagerTrace = this.componentManager.traceOnStart();
    try {
      // A failure in super.onStart propagates after the scope closes, with any close failure
      // attached as suppressed.
      super.onStart();
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope componentManagerTrace = this.componentManager.traceOnStop();
    try {
      // Mirrors onStart; if both the call and the close throw, the original throwable is still the
      // one rethrown.
      super.onStop();
    } catch (Throwable throwable) {
      {
        if (componentManagerTrace != null) {
          try {
            componentManagerTrace.close();
          } catch (Throwable throwable2) {
            Throwables.addSuppressed(throwable, throwable2);
          }
        }
        throw throwable;
      }
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope componentManagerTrace = this.componentManager.traceOnSupportNavigateUp();
    boolean onSupportNavigateUp;
    try {
      // Up navigation keeps super's result, so the result returned here is whatever super decides.
      onSupportNavigateUp = super.onSupportNavigateUp();
    } catch (Throwable throwable) {
      if (componentManagerTrace != null) {
        try {
          componentManagerTrace.close();
        } catch (Throwable throwable2) {
          Throwables.addSuppressed(throwable, throwable2);
        }
      }
      throw throwable;
    }

    if (componentManagerTrace != null) {
      componentManagerTrace.close();
    }
    return onSupportNavigateUp;
  }
}
