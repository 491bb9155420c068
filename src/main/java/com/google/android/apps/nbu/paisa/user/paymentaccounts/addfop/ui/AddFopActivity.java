/*
 * Hosts the add-FOP flow as an Android activity that keeps only lifecycle plumbing and hands the
 * flow's logic to an AddFopActivityPeer obtained from the activity's component. onCreate builds
 * the peer, restores the flow's AddFopState from the saved-instance bundle, picks the bank list
 * mode, and registers listeners that route each flow event to the peer. onSaveInstanceState writes
 * that same state back under matching keys. Back presses and one kind of activity result become
 * events dispatched through the peer, and each lifecycle callback runs inside a trace scope that
 * is closed on both normal and exceptional exit.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts.addfop.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.VisualElementTracker;
import unnamed.ComponentManagerHolder;
import unnamed.PeerProvider;
import unnamed.CreationTimestampProvider;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityComponentEntryPoint;
import unnamed.ComponentManagers;
import unnamed.ActivityTracer;
import unnamed.TraceSection2;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.LocaleContextWrapper;
import unnamed.aido;
import unnamed.aidq;
import unnamed.aiqo;
import unnamed.ajfs;
import unnamed.UiElement;
import unnamed.SessionMetadata;
import unnamed.PhoneNumber;
import unnamed.UpiAccountInfo;
import unnamed.aodg;
import unnamed.ProtoBundles;
import unnamed.ComponentManager;
import unnamed.AnalyticsEvent;
import unnamed.DialogEvent;
import unnamed.DialogCancelledEvent;
import unnamed.DialogDismissedEvent;
import unnamed.DisplayStyle;
import unnamed.DisplayConfig;
import unnamed.BankListDisplayEvent;
import unnamed.gf;
import unnamed.IssuerModel;
import unnamed.RegisteredPsp;
import unnamed.RegisterInstrumentMetadata;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.AddFopState;
import unnamed.BackPressedEvent;
import unnamed.PhoneNumberChangedEvent;
import unnamed.AddFopCompletedEvent;
import unnamed.BankSelectedEvent;
import unnamed.BankAccountSelectedEvent;
import unnamed.RetryEvent;
import unnamed.CancelEvent;
import unnamed.ErrorEvent;
import unnamed.PspRegisteredEvent;
import unnamed.UpiPinSetEvent;
import unnamed.AddFopActivityPeer;
import unnamed.UpiPinSetEventListener;
import unnamed.DialogDismissedEventListener;
import unnamed.DialogCancelledEventListener;
import unnamed.AddFopCompletedEventListener;
import unnamed.DialogEventListener;
import unnamed.RetryEventListener;
import unnamed.CancelEventListener;
import unnamed.PspRegisteredEventListener;
import unnamed.BankSelectedEventListener;
import unnamed.BankAccountSelectedEventListener;
import unnamed.AddFopErrorEventListener;
import unnamed.BankListDisplayEventListener;
import unnamed.CardDetailsEnteredEventListener;
import unnamed.AddFopActivityPeerEntryPoint;
import unnamed.AddFopActivityBase;
import unnamed.BankListMode;
import unnamed.AddFopProgressState;
import unnamed.CardDetailInfo;
import unnamed.CardDetailsEnteredEvent;

/**
 * Activity hosting the add-FOP flow. Its logic lives in {@link AddFopActivityPeer}; every
 * lifecycle callback is wrapped in a trace scope.
 */
public final class AddFopActivity extends AddFopActivityBase
    implements PeerProvider, ComponentManagerHolder, CreationTimestampProvider {
  /**
   * Produces the trace scope for each lifecycle callback and is also handed to the lifecycle
   * registry during onCreate.
   */
  private final ActivityTracer activityTracer = new ActivityTracer(this);
  /**
   * Captured once when the instance is constructed, from the boot-relative clock, and returned
   * unchanged by getCreatedAtElapsedMillis.
   */
  private final long createdAtElapsedMillis = SystemClock.elapsedRealtime();
  /**
   * Null until createPeer runs inside onCreate; after that, every callback that needs the peer
   * uses this same instance.
   */
  private AddFopActivityPeer peer;
  /**
   * Non-null only while attachBaseContext is running its super call; at all other times it is
   * null.
   */
  private Context attachedContext;
  /**
   * True from the start of onCreate until all listeners are registered; createPeer refuses to
   * build the peer outside this window.
   */
  private boolean creating;
  /**
   * Set once super.onDestroy returns; after that getPeer throws, and createPeer throws unless the
   * activity is finishing.
   */
  private boolean destroyed;
  /**
   * Created lazily by getLifecycle and never assigned anywhere else.
   */
  private LifecycleRegistry lifecycleRegistry;

  // Rethrows any throwable without declaring it.
  private <T extends Throwable> void rethrowUnchecked(Throwable throwable) throws T {
    // The cast to T is unchecked and erased at runtime, so a checked throwable leaves the method
    // without the caller having to declare it; onCreate relies on this.
    throw (T) throwable;
  }

  @Override
  public void applyOverrideConfiguration(Configuration config) {
    // While attachBaseContext is still running, the base context may not be set yet, so the
    // context parked in attachedContext is used instead.
    Context context = getBaseContext();
    if (context == null) {
      context = attachedContext;
    }
    LocaleContextWrapper.updateConfiguration(context, config);
    super.applyOverrideConfiguration(config);
  }

  @Override
  protected void attachBaseContext(Context context) {
    // Held only for the duration of the super call, so applyOverrideConfiguration has a context if
    // it is invoked during attach; it is cleared straight afterwards.
    attachedContext = context;
    super.attachBaseContext(LocaleContextWrapper.wrap(context));
    attachedContext = null;
  }

  @Override
  public ComponentManager getComponentManager() {
    return ComponentManagers.forActivity(this);
  }

  private void createPeer() {
    // Idempotent: once the peer is set, later calls do nothing, which is why requirePeer can call
    // this from any callback after onCreate.
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity that is finishing is allowed through; only one that is destroyed and
      // not finishing fails here.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      AddFopActivityPeerEntryPoint entryPoint;
      // The component is built in its own trace section, before the peer.
      TraceSection2 trace = Tracer.begin("CreateComponent");
      try {
        // The component is requested here only so that it gets built under its own trace section;
        // it is fetched again below for the cast.
        component();
      } catch (Throwable throwable) {
        // The section is still closed on failure; if close itself throws, that throwable is passed
        // to ajfs.a together with the original, and the original is rethrown.
        try {
          trace.close();
        } catch (Throwable throwable2) {
          ajfs.a(throwable, throwable2);
        }
        throw throwable;
      }
      trace.close();
      trace = Tracer.begin("CreatePeer");
      try {
        try {
          entryPoint = (AddFopActivityPeerEntryPoint) component();
        } catch (ClassCastException classCastException) {
          // A ClassCastException here means the component does not implement the peer entry point;
          // it is wrapped so the cause stays attached.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              classCastException);
        }
        this.peer = entryPoint.addFopActivityPeer();
      } catch (Throwable throwable) {
        try {
          trace.close();
        } catch (Throwable throwable2) {
          ajfs.a(throwable, throwable2);
        }
        throw throwable;
      }
      trace.close();
      // The back-reference is set only after the trace section is closed, and only the first time
      // the peer is created.
      peer.activity = this;
    }
  }

  private AddFopActivityPeer requirePeer() {
    // Before onCreate sets creating, this throws instead of returning null, so callbacks that
    // arrive too early fail loudly.
    createPeer();
    return peer;
  }

  @Override
  public Object getPeer() {
    // Unlike requirePeer, this never creates the peer; it only reports one that already exists and
    // is still live.
    AddFopActivityPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public long getCreatedAtElapsedMillis() {
    return createdAtElapsedMillis;
  }

  @Override
  public Lifecycle getLifecycle() {
    // Always creates a TracedLifecycleRegistry, which is what makes the cast in onCreate hold.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public void invalidateOptionsMenu() {
    // Unlike the other callbacks, this scope comes from a static ActivityTracer method rather than
    // from the activityTracer field.
    TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable throwable) {
      try {
        scope.close();
      } catch (Throwable throwable2) {
        ajfs.a(throwable, throwable2);
      }
      throw throwable;
    }
    scope.close();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope scope;
    AddFopActivityPeer peer;
    scope = activityTracer.traceOnActivityResult();
    try {
      peer = requirePeer();
      super.onActivityResult(requestCode, resultCode, data);
      // Only requestCode 1 with resultCode -1 (Activity.RESULT_OK) is handled. For example,
      // requestCode 1 with resultCode 0 dispatches nothing, although super still runs first for
      // every result.
      if (requestCode == 1 && resultCode == -1) {
        aiqo event = (aiqo) AddFopActivityPeer.logger.c();
        event.a("com/google/android/apps/nbu/paisa/user/paymentaccounts/addfop/ui/AddFopActivityPeer", "onActivityResult", 300, "AddFopActivityPeer.java");
        // The logged value is the constant -1, since that is the only result code that can reach
        // this branch.
        event.a("Change phone number result %d", -1);
        peer.eventDispatcher.dispatch(PhoneNumberChangedEvent.create());
      }
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable2) {
          ajfs.a(throwable, throwable2);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public void onBackPressed() {
    TraceScope scope;
    AddFopActivityPeer peer;
    scope = activityTracer.traceOnBackPressed();
    try {
      peer = requirePeer();
      // Super is never called, so a back press does not finish the activity here. The press is
      // logged as an interaction and turned into a BackPressedEvent, and the peer's listeners
      // decide what to do with it.
      peer.interactionLogger.logInteraction(4, UiElement.BACK_PRESS, VisualElementTracker.of(peer.loggingContext));
      peer.eventDispatcher.dispatch(BackPressedEvent.create());
    } catch (Throwable throwable) {
      try {
        scope.close();
      } catch (Throwable throwable2) {
        ajfs.a(throwable, throwable2);
      }
      throw throwable;
    }
    scope.close();
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope scope = activityTracer.traceOnCreatePanelMenu();
    boolean result;
    try {
      result = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable throwable) {
      try {
        scope.close();
      } catch (Throwable throwable2) {
        ajfs.a(throwable, throwable2);
      }
      throw throwable;
    }
    scope.close();
    return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      TraceScope scope = activityTracer.traceOnCreate();
      AddFopActivityPeer peer;
      try {
        // Must be set before createPeer runs, because createPeer throws when this flag is false.
        creating = true;
        createPeer();
        ((TracedLifecycleRegistry) getLifecycle()).setActivityTracer(activityTracer);
        ((ActivityComponentEntryPoint) component()).activityInitializer().initialize();
        peer = requirePeer();
        super.onCreate(savedInstanceState);
        // Restore the flow state written by onSaveInstanceState.
        if (savedInstanceState != null) {
          AddFopState store = peer.state;
          // All flow state lives in one nested bundle. Each key is restored only when present, so
          // an absent key leaves the peer's current value untouched.
          Bundle bundle = savedInstanceState.getBundle("activity_storage");
          aidq.a(bundle);
          if (bundle.containsKey("key_issuer_model")) {
            IssuerModel store2 = bundle.containsKey("key_issuer_model") ? (IssuerModel) ProtoBundles.get(bundle, "key_issuer_model", IssuerModel.DEFAULT_INSTANCE, store.extensionRegistry) : store.issuerModel;
            store.issuerModel = store2;
          }
          if (bundle.containsKey("key_registered_psp")) {
            RegisteredPsp store3 = bundle.containsKey("key_registered_psp") ? (RegisteredPsp) ProtoBundles.get(bundle, "key_registered_psp", RegisteredPsp.DEFAULT_INSTANCE, store.extensionRegistry) : store.registeredPsp;
            store.registeredPsp = store3;
          }
          if (bundle.containsKey("key_registered_phone_number")) {
            PhoneNumber store4 = bundle.containsKey("key_registered_phone_number") ? (PhoneNumber) ProtoBundles.get(bundle, "key_registered_phone_number", PhoneNumber.DEFAULT_INSTANCE, store.extensionRegistry) : store.registeredPhoneNumber;
            store.registeredPhoneNumber = store4;
          }
          if (bundle.containsKey("key_flow_storage")) {
            Bundle nullSemanticsBundle = bundle.containsKey("key_flow_storage") ? bundle.getBundle("key_flow_storage") : null;
            aidq.a(nullSemanticsBundle);
            store.flowStorage.restore(nullSemanticsBundle);
          }
          if (bundle.containsKey("key_fop_error_model")) {
            Bundle fopErrorStorage = bundle.containsKey("key_fop_error_model") ? bundle.getBundle("key_fop_error_model") : null;
            aidq.a(fopErrorStorage);
            store.fopErrorModel.restore(fopErrorStorage);
          }
          if (bundle.containsKey("key_upi_account_info")) {
            UpiAccountInfo info = bundle.containsKey("key_upi_account_info") ? (UpiAccountInfo) ProtoBundles.get(bundle, "key_upi_account_info", UpiAccountInfo.DEFAULT_INSTANCE, store.extensionRegistry) : store.upiAccountInfo;
            store.upiAccountInfo = info;
          }
          if (bundle.containsKey("key_card_detail_info")) {
            CardDetailInfo info2 = bundle.containsKey("key_card_detail_info") ? (CardDetailInfo) ProtoBundles.get(bundle, "key_card_detail_info", CardDetailInfo.DEFAULT_INSTANCE, store.extensionRegistry) : store.cardDetailInfo;
            store.cardDetailInfo = info2;
          }
          if (bundle.containsKey("key_register_instrument_metadata")) {
            // The parsed proto is passed through aido.b before it is stored. The save side writes
            // this key only when registerInstrumentMetadata.a() is true, so a missing key keeps
            // the peer's existing value.
            RegisterInstrumentMetadata element = (RegisterInstrumentMetadata) ProtoBundles.get(bundle, "key_register_instrument_metadata", RegisterInstrumentMetadata.DEFAULT_INSTANCE, store.extensionRegistry);
            store.registerInstrumentMetadata = aido.b(element);
          }
          if (bundle.containsKey("key_register_user_with_psp_retry_action")) {
            int index = bundle.containsKey("key_register_user_with_psp_retry_action") ? bundle.getInt("key_register_user_with_psp_retry_action") : 0;
            store.registerUserWithPspRetryAction = index;
          }
          // This is read without a containsKey check. Bundle.getBoolean returns false for a
          // missing key, so an absent entry resets the field to false.
          store.multipleBankAccountsFound = bundle.getBoolean("key_multiple_bank_accounts_found");
          if (bundle.containsKey("key_add_fop_progress_state")) {
            // The enum was saved as its number and is mapped back here with forNumber.
            AddFopProgressState state = AddFopProgressState.forNumber(bundle.containsKey("key_add_fop_progress_state") ? bundle.getInt("key_add_fop_progress_state") : 0);
            store.addFopProgressState = state;
          }
          if (bundle.containsKey("key_client_session_metadata")) {
            // Unlike the other protos, the store's current clientSessionMetadata serves as the
            // default instance when parsing.
            SessionMetadata metadata = bundle.containsKey("key_client_session_metadata") ? (SessionMetadata) ProtoBundles.get(bundle, "key_client_session_metadata", store.clientSessionMetadata, store.extensionRegistry) : store.clientSessionMetadata;
            store.clientSessionMetadata = metadata;
          }
        }
        // setUp runs after the restore so that it sees the restored state. The add_fop_start event
        // is logged on every onCreate, including recreation from saved state.
        peer.setUp();
        peer.analyticsLogger.log(peer.loggingContext, AnalyticsEvent.of("add_fop_start"));
        DisplayConfig displayConfig = peer.displayConfig;
        // Only BOTTOM_SHEET gives the half-screen list. Any other style, an unrecognised number
        // (forNumber returns null and becomes UNKNOWN), or a null DisplayConfig all lead to the
        // full-screen list.
        if (displayConfig != null) {
          DisplayStyle displayStyle = DisplayStyle.forNumber(displayConfig.displayStyle);
          if (displayStyle == null) {
            displayStyle = DisplayStyle.UNKNOWN;
          }
          if (displayStyle == DisplayStyle.BOTTOM_SHEET) {
            peer.bankListMode = BankListMode.HALF_SCREEN_BANK_LIST;
          } else {
            peer.bankListMode = BankListMode.FULL_SCREEN_BANK_LIST;
          }
        } else {
          peer.bankListMode = BankListMode.FULL_SCREEN_BANK_LIST;
        }
        gf.a = true;
        View view = findViewById(android.R.id.content);
        // Records the window's content view in the registry for this activity, so other code can
        // reach it.
        ViewHolderRegistry.get(this).contentView = view;
        // Each of the 13 event types below is bound to its own listener, and every listener wraps
        // this same peer, so events of these types raised on this activity are routed to it.
        AddFopActivityPeer listenerPeer = this.peer;
        ComponentBinder.addListener(this, DialogEvent.class, new DialogEventListener(listenerPeer));
        ComponentBinder.addListener(this, RetryEvent.class, new RetryEventListener(listenerPeer));
        ComponentBinder.addListener(this, CancelEvent.class, new CancelEventListener(listenerPeer));
        ComponentBinder.addListener(this, PspRegisteredEvent.class, new PspRegisteredEventListener(listenerPeer));
        ComponentBinder.addListener(this, BankSelectedEvent.class, new BankSelectedEventListener(listenerPeer));
        ComponentBinder.addListener(this, BankAccountSelectedEvent.class, new BankAccountSelectedEventListener(listenerPeer));
        ComponentBinder.addListener(this, ErrorEvent.class, new AddFopErrorEventListener(listenerPeer));
        ComponentBinder.addListener(this, BankListDisplayEvent.class, new BankListDisplayEventListener(listenerPeer));
        ComponentBinder.addListener(this, CardDetailsEnteredEvent.class, new CardDetailsEnteredEventListener(listenerPeer));
        ComponentBinder.addListener(this, UpiPinSetEvent.class, new UpiPinSetEventListener(listenerPeer));
        ComponentBinder.addListener(this, DialogDismissedEvent.class, new DialogDismissedEventListener(listenerPeer));
        ComponentBinder.addListener(this, DialogCancelledEvent.class, new DialogCancelledEventListener(listenerPeer));
        ComponentBinder.addListener(this, AddFopCompletedEvent.class, new AddFopCompletedEventListener(listenerPeer));
        // Cleared only when every step above succeeds; if any step throws, the flag stays true.
        creating = false;
      } catch (Throwable throwable) {
        if (scope != null) {
          try {
            scope.close();
          } catch (Throwable throwable2) {
            ajfs.a(throwable, throwable2);
          }
        }
        throw throwable;
      }
      if (scope != null) {
        scope.close();
      }
    } catch (Throwable th) {
      // Any throwable from the traced block ends up here and is rethrown unchecked, so onCreate
      // can keep the framework's signature.
      this.rethrowUnchecked(th);
    }
  }

  @Override
  protected void onDestroy() {
    TraceScope scope;
    AddFopActivityPeer peer;
    scope = activityTracer.traceOnDestroy();
    try {
      peer = requirePeer();
      // The flow end is logged before super.onDestroy runs, while the peer and its logging context
      // are still reachable.
      peer.interactionLogger.logFlowEnd(VisualElementTracker.of(peer.loggingContext), 1);
      super.onDestroy();
      // Set only after super returns, so code running inside super.onDestroy can still call
      // getPeer.
      destroyed = true;
    } catch (Throwable throwable) {
      try {
        scope.close();
      } catch (Throwable throwable2) {
        ajfs.a(throwable, throwable2);
      }
      throw throwable;
    }
    scope.close();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The intent is handed to the tracer, so this scope can carry details of the new intent.
    TraceScope scope = activityTracer.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable2) {
          ajfs.a(throwable, throwable2);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  /**
   * The body is empty, so a night mode change runs none of the superclass handling here.
   */
  @Override
  protected void onNightModeChanged(int mode) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    TraceScope scope = activityTracer.traceOnOptionsItemSelected();
    boolean result;
    try {
      // The menu result from super is returned unchanged; the only addition is the trace scope
      // around it.
      result = super.onOptionsItemSelected(item);
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable2) {
          ajfs.a(throwable, throwable2);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
    return result;
  }

  @Override
  protected void onPause() {
    TraceScope scope = activityTracer.traceOnPause();
    try {
      // Like onStart, onResume and onStop, this only wraps the super call in a trace scope and
      // adds no flow logic.
      super.onPause();
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    TraceScope scope = activityTracer.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onPostResume() {
    TraceScope scope = activityTracer.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable throwable) {
      try {
        scope.close();
      } catch (Throwable throwable1) {
        ajfs.a(throwable, throwable1);
      }
      throw throwable;
    }
    scope.close();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    TraceScope scope = activityTracer.traceOnRequestPermissionsResult();
    try {
      // Permission results are passed to super unchanged; the peer is not involved here.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onResume() {
    TraceScope scope = activityTracer.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    TraceScope scope;
    AddFopActivityPeer peer;
    scope = activityTracer.traceOnSaveInstanceState();
    try {
      peer = requirePeer();
      // Super runs first so the framework writes its own state before activity_storage is added to
      // the same bundle.
      super.onSaveInstanceState(outState);
      AddFopState store = peer.state;
      // The keys written below mirror the ones read in onCreate; renaming one on only one side
      // silently drops that piece of state on recreation.
      Bundle outBundle = new Bundle();
      ProtoBundles.put(outBundle, "key_issuer_model", store.issuerModel);
      ProtoBundles.put(outBundle, "key_registered_psp", store.registeredPsp);
      ProtoBundles.put(outBundle, "key_registered_phone_number", store.registeredPhoneNumber);
      outBundle.putBundle("key_flow_storage", store.flowStorage.save());
      outBundle.putBundle("key_fop_error_model", store.fopErrorModel.save());
      ProtoBundles.put(outBundle, "key_upi_account_info", store.upiAccountInfo);
      ProtoBundles.put(outBundle, "key_card_detail_info", store.cardDetailInfo);
      // Written only when a() is true, so on restore the field keeps its default unless metadata
      // was actually present.
      if (store.registerInstrumentMetadata.a()) {
        ProtoBundles.put(outBundle, "key_register_instrument_metadata", (aodg) store.registerInstrumentMetadata.b());
      }
      outBundle.putInt("key_register_user_with_psp_retry_action", store.registerUserWithPspRetryAction);
      outBundle.putBoolean("key_multiple_bank_accounts_found", store.multipleBankAccountsFound);
      // Saved as the enum's number, which onCreate turns back into an enum with forNumber.
      outBundle.putInt("key_add_fop_progress_state", store.addFopProgressState.number);
      ProtoBundles.put(outBundle, "key_client_session_metadata", store.clientSessionMetadata);
      // This outer key must match the one onCreate reads; if it is missing, the nested bundle read
      // there is null.
      outState.putBundle("activity_storage", outBundle);
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onStart() {
    // Only traces the super call; the peer is not required here, so this works even before
    // requirePeer has run.
    TraceScope scope = activityTracer.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  protected void onStop() {
    TraceScope scope = activityTracer.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    TraceScope scope = activityTracer.traceOnSupportNavigateUp();
    boolean result;
    try {
      // The navigate-up result from super is returned as is, inside the trace scope.
      result = super.onSupportNavigateUp();
    } catch (Throwable throwable) {
      if (scope != null) {
        try {
          scope.close();
        } catch (Throwable throwable1) {
          ajfs.a(throwable, throwable1);
        }
      }
      throw throwable;
    }
    if (scope != null) {
      scope.close();
    }
    return result;
  }
}
