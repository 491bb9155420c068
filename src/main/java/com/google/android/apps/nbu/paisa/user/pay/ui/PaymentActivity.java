/*
 * Hosts the payment flow screen and passes nearly all real work to a PaymentActivityPeer, which it
 * creates from the dependency component during onCreate. onCreate first restores the peer's
 * PaymentFlowState from a nested "activity_storage" bundle that onSaveInstanceState writes, or
 * starts latency timing on a fresh start. It then registers a session, runs the superclass
 * onCreate and attaches visual-element logging data. Last, it sets the layout and wires event
 * listeners to the peer. onResume ends the QR or NFC latency measurement, and onDestroy
 * unregisters the session. Each lifecycle override runs inside an ActivityTracer scope, which is
 * closed on both the normal and the exception path.
 */
package com.google.android.apps.nbu.paisa.user.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import unnamed.AbsentValue;
import unnamed.ActivityInitializerEntryPoint;
import unnamed.ActivityTracer;
import unnamed.ActorModel;
import unnamed.AlertDialogFrictionScreen;
import unnamed.BasePaymentActivity;
import unnamed.BottomFrictionScreen;
import unnamed.Checks;
import unnamed.ComponentBinder;
import unnamed.ComponentInjector;
import unnamed.ComponentInjectorProvider;
import unnamed.ComponentInjectors;
import unnamed.DialogEvent;
import unnamed.DialogEventListener;
import unnamed.FlowManager;
import unnamed.FopModel;
import unnamed.Fragment;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.OptionalValue;
import unnamed.OrderModel;
import unnamed.OrderType;
import unnamed.ParcelableProtos;
import unnamed.PayflowEvent;
import unnamed.PayflowEventListener;
import unnamed.PaymentActivityPeer;
import unnamed.PaymentActivityPeerEntryPoint;
import unnamed.PaymentCredential;
import unnamed.PaymentFlowState;
import unnamed.PaymentIdentifier;
import unnamed.PaymentIdentifierDetails;
import unnamed.PaymentLatencyEvent;
import unnamed.PaymentMetadata;
import unnamed.PaymentProcessor;
import unnamed.PaymentResultEvent;
import unnamed.PaymentResultEventListener;
import unnamed.PaymentSource;
import unnamed.PaymentUiEvent;
import unnamed.PaymentUiEventListener;
import unnamed.PaymentVisualElementData;
import unnamed.PeerProvider;
import unnamed.ProtoBundles;
import unnamed.QrRequest;
import unnamed.RewardsDismissEvent;
import unnamed.RewardsDismissEventListener;
import unnamed.RewardsMetadata;
import unnamed.RewardsRevealEvent;
import unnamed.RewardsRevealEventListener;
import unnamed.RoutingOption;
import unnamed.SourceLoggingMapper;
import unnamed.StartPaymentPayload;
import unnamed.StartPaymentResponse;
import unnamed.SuppressedExceptions;
import unnamed.TikTokHost;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.TransactionRewardsDelta;
import unnamed.UpiIntentRoutingOption;
import unnamed.ViewHolderRegistry;
import unnamed.VisualElementId;
import unnamed.VisualElementIds;
import unnamed.VisualElementTracker;
import unnamed.WebPaymentFragment;
import unnamed.WebPaymentFragmentListener;

public final class PaymentActivity extends BasePaymentActivity
    implements PeerProvider, ComponentInjectorProvider, TikTokHost {
  /**
   * Created once by ensurePeerCreated. Its hostActivity points back here, so the peer can call the
   * private super$ methods.
   */
  private PaymentActivityPeer peer;
  /**
   * True only while onCreate is running; ensurePeerCreated refuses to build the peer at any other
   * time.
   */
  private boolean creating;
  /**
   * Holds the incoming context only for the duration of attachBaseContext, so
   * applyOverrideConfiguration has a context to use before getBaseContext returns one.
   */
  private Context baseContextOverride;
  private LifecycleRegistry lifecycleRegistry;
  /**
   * Set at the end of onDestroy; afterwards peer() throws, and a new peer may be built only while
   * the activity is finishing.
   */
  private boolean destroyed;
  private final ActivityTracer traceManager = new ActivityTracer(this);
  /**
   * Captured at construction on the elapsed-realtime clock, which keeps counting during deep
   * sleep; getCreationTime returns it.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  /**
   * Builds the peer lazily, at most once. A call from outside onCreate throws while the peer is
   * still null, so any getPeer call that comes before onCreate fails.
   */
  private final void ensurePeerCreated() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // The component is created first in its own trace section, so its creation time is measured
      // apart from peer creation.
      TraceSection componentSection = Tracer.beginSection("CreateComponent");
      try {
        generatedComponent();
      } catch (Throwable e) {
        try {
          componentSection.close();
        } catch (Throwable e1) {
          // If closing the section also fails, that error is attached to the original as
          // suppressed, so the original error is the one that propagates.
          SuppressedExceptions.add(e, e1);
        }
        throw e;
      }
      componentSection.close();
      TraceSection peerSection = Tracer.beginSection("CreatePeer");
      try {
        PaymentActivityPeerEntryPoint component;
        try {
          // The same component is fetched again and cast to the entry point; a component without
          // that interface becomes the IllegalStateException below.
          component = (PaymentActivityPeerEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = component.paymentActivityPeer();
      } catch (Throwable e) {
        try {
          peerSection.close();
        } catch (Throwable e1) {
          SuppressedExceptions.add(e, e1);
        }
        throw e;
      }
      peerSection.close();
      // The back-reference is set after both trace sections close; onCreate and the other
      // lifecycle methods use it to reach super$onCreate and the related methods.
      peer.hostActivity = this;
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration configuration) {
    // getBaseContext returns null before the base context is attached. In that case the context
    // captured by attachBaseContext receives the locale configuration.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = baseContextOverride;
    }
    LocaleContextWrapper.applyConfiguration(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  public final void onBackPressed() {
    TraceScope traceScope = traceManager.traceOnBackPressed();
    try {
      PaymentActivityPeer peer = getPeer();
      // A visible fragment in the dialog container takes the back press as a DialogEvent. Only
      // when no such fragment is visible does the peer handle it.
      Fragment dialogFragment = peer.activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
      if (dialogFragment != null && dialogFragment.isVisible()) {
        ComponentBinder.sendEvent(DialogEvent.create(), dialogFragment);
      } else {
        peer.handleBackPressed();
      }
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        SuppressedExceptions.add(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    TraceScope traceScope = traceManager.traceOnCreate();
    try {
      // Must be set before ensurePeerCreated, or peer creation throws.
      creating = true;
      ensurePeerCreated();
      ((TracedLifecycleRegistry) getLifecycle()).addTracer(traceManager);
      ((ActivityInitializerEntryPoint) generatedComponent()).activityInitializer().initialize();
      PaymentActivityPeer peer = getPeer();
      // A non-null bundle means the activity is being recreated. The flow state is then read back
      // using the same keys, letter case included, that onSaveInstanceState writes.
      if (bundle != null) {
        PaymentFlowState state = peer.state;
        Bundle storage = bundle.getBundle("activity_storage");
        // Recreation requires the nested storage and the flow-manager bundle to be present;
        // checkNotNull fails on a bundle that onSaveInstanceState did not write.
        Checks.checkNotNull(storage);
        FlowManager flowManager = state.flowManager;
        Bundle flowManagerStorage = storage.getBundle("PayFlowFlowManagerStorage");
        Checks.checkNotNull(flowManagerStorage);
        flowManager.restoreState(flowManagerStorage);
        state.startOrderEdit = storage.getBoolean("PayFlowStartOrderEdit");
        state.updateClientToken = storage.getBoolean("PayFlowUpdateClientToken");
        // This flag defaults to true when the key is absent; every other flag defaults to false.
        state.enableOrderModification = storage.getBoolean("PayFlowEnableOrderModification", true);
        state.showVpa = storage.getBoolean("PayFlowShowVpa");
        state.qrInfoLoaded = storage.getBoolean("PayFlowIsQrInfoLoaded");
        state.qrActorViewLoaded = storage.getBoolean("PayFlowIsQrActorViewLoaded");
        state.orderCreatedInBackground = storage.getBoolean("PayFlowIsOrderCreatedInBG");
        // Each message falls back to its DEFAULT_INSTANCE when no entry is stored, and it is
        // parsed with the state's extension registry.
        state.orderModel = (OrderModel) ProtoBundles.getMessage(storage, "PayFlowOrderModel", OrderModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.actorsModel = (ActorModel) ProtoBundles.getMessage(storage, "PayFlowActorsModel", ActorModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.qrRequest = (QrRequest) ProtoBundles.getMessage(storage, "PayFlowQrRequest", QrRequest.DEFAULT_INSTANCE, state.extensionRegistry);
        state.qrActor = (ActorModel) ProtoBundles.getMessage(storage, "PayFlowQrActor", ActorModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.fopModel = (FopModel) ProtoBundles.getMessage(storage, "PayFlowFopModel", FopModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.bottomFrictionScreen = (BottomFrictionScreen) ProtoBundles.getMessage(storage, "payFlowBottomFrictionScreen", BottomFrictionScreen.DEFAULT_INSTANCE, state.extensionRegistry);
        state.alertDialogFrictionScreen = (AlertDialogFrictionScreen) ProtoBundles.getMessage(storage, "payFlowAlertDialogFrictionScreen", AlertDialogFrictionScreen.DEFAULT_INSTANCE, state.extensionRegistry);
        state.toSelfFopModel = (FopModel) ProtoBundles.getMessage(storage, "PayFlowToSelfFopModel", FopModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.fopModelChange = (FopModel) ProtoBundles.getMessage(storage, "PayFlowFopModelChange", FopModel.DEFAULT_INSTANCE, state.extensionRegistry);
        state.selectedRoutingOption = (RoutingOption) ProtoBundles.getMessage(storage, "PayFlowSelectedRoutingOption", RoutingOption.DEFAULT_INSTANCE, state.extensionRegistry);
        state.upiIntentRoutingOption = (UpiIntentRoutingOption) ProtoBundles.getMessage(storage, "PayFlowUpiIntentRoutingOption", UpiIntentRoutingOption.DEFAULT_INSTANCE, state.extensionRegistry);
        state.paymentCredential = (PaymentCredential) ProtoBundles.getMessage(storage, "PayFlowPaymentCredential", PaymentCredential.DEFAULT_INSTANCE, state.extensionRegistry);
        state.startPaymentPayload = (StartPaymentPayload) ProtoBundles.getMessage(storage, "PayFlowStartPaymentPayload", StartPaymentPayload.DEFAULT_INSTANCE, state.extensionRegistry);
        state.startPaymentResponse = (StartPaymentResponse) ProtoBundles.getMessage(storage, "PayFlowStartPaymentResponse", StartPaymentResponse.DEFAULT_INSTANCE, state.extensionRegistry);
        state.transactionRewardsDelta = (TransactionRewardsDelta) ProtoBundles.getMessage(storage, "PayFlowTransactionRewardsDelta", TransactionRewardsDelta.DEFAULT_INSTANCE, state.extensionRegistry);
        state.paymentProcessor = (PaymentProcessor) ProtoBundles.getMessage(storage, "PayFlowPaymentProcessor", PaymentProcessor.DEFAULT_INSTANCE, state.extensionRegistry);
        state.paymentIdentifiers = ParcelableProtos.fromParcelables((Parcelable[]) Checks.checkNotNull(storage.getParcelableArray("PayFlowPaymentIdentifiers")), PaymentIdentifier.DEFAULT_INSTANCE);
      } else {
        // Latency timing starts only on a fresh start, so a recreated activity does not restart
        // the measurement.
        peer.latencyLogger.begin(PaymentLatencyEvent.PAYMENT_STARTED);
      }
      // The result of register is kept, so onDestroy unregisters only a session that was actually
      // registered.
      peer.sessionRegistered = peer.sessionRegistry.register();
      // The superclass onCreate runs after the flow state is restored and before the content view
      // is set.
      peer.hostActivity.super$onCreate(bundle);
      OptionalValue referenceId = AbsentValue.INSTANCE;
      // The reference id is logged only when the first payment identifier holds details (case 1)
      // whose metadata holds rewards metadata (case 50) with its lowest presence bit set. Any
      // other shape, or an empty identifier list, leaves it absent.
      if (!peer.request.paymentIdentifiers.isEmpty()) {
        PaymentIdentifier identifier = (PaymentIdentifier) peer.request.paymentIdentifiers.get(0);
        PaymentMetadata metadata = (identifier.identifierCase == 1 ? (PaymentIdentifierDetails) identifier.identifier : PaymentIdentifierDetails.DEFAULT_INSTANCE).metadata;
        if (metadata == null) {
          metadata = PaymentMetadata.DEFAULT_INSTANCE;
        }
        if (((metadata.metadataCase == 50 ? (RewardsMetadata) metadata.metadata : RewardsMetadata.DEFAULT_INSTANCE).presenceBits & 1) != 0) {
          PaymentIdentifier sameIdentifier = (PaymentIdentifier) peer.request.paymentIdentifiers.get(0);
          PaymentMetadata sameMetadata = (sameIdentifier.identifierCase == 1 ? (PaymentIdentifierDetails) sameIdentifier.identifier : PaymentIdentifierDetails.DEFAULT_INSTANCE).metadata;
          if (sameMetadata == null) {
            sameMetadata = PaymentMetadata.DEFAULT_INSTANCE;
          }
          referenceId = OptionalValue.of((sameMetadata.metadataCase == 50 ? (RewardsMetadata) sameMetadata.metadata : RewardsMetadata.DEFAULT_INSTANCE).referenceId);
        }
      }
      PaymentActivity activity = peer.activity;
      OrderModel order = peer.request.order;
      OrderType orderType = OrderType.forNumber((order == null ? OrderModel.DEFAULT_INSTANCE : order).orderType);
      // A P2P_REQUEST order is logged as the P2P request screen. Any other order type is logged as
      // the payment screen, and so is a missing order or an unrecognised number, both of which map
      // to UNKNOWN.
      VisualElementId visualElementId = !OrderType.P2P_REQUEST.equals(orderType == null ? OrderType.UNKNOWN : orderType) ? VisualElementIds.PAYMENT_SCREEN : VisualElementIds.P2P_REQUEST_SCREEN;
      OrderModel loggedOrder = peer.request.order;
      if (loggedOrder == null) {
        loggedOrder = OrderModel.DEFAULT_INSTANCE;
      }
      OptionalValue identifierDetails = PaymentActivityPeer.identifierDetails(peer.request.paymentIdentifiers);
      PaymentSource source;
      PaymentVisualElementData elementData = new PaymentVisualElementData(visualElementId,
          PaymentVisualElementData.orderAttributes(loggedOrder),
          SourceLoggingMapper.toLoggedSource((source = PaymentSource.forNumber(loggedOrder.source)) == null ? PaymentSource.SOURCE_UNKNOWN : source),
          loggedOrder.orderId, PaymentVisualElementData.orderExtras(loggedOrder), identifierDetails, referenceId);
      VisualElementTracker.attach(activity, elementData);
      peer.activity.setContentView(R.layout.pay_payment_activity_screen);
      // Back-stack changes go to the peer for the whole life of the activity.
      peer.activity.getSupportFragmentManager().addOnBackStackChangedListener(() -> peer.onBackStackChanged());
      View contentView = findViewById(android.R.id.content);
      // The content root is stored for this activity in the view-holder registry.
      ViewHolderRegistry.get(this).rootView = contentView;
      PaymentActivityPeer registeredPeer = this.peer;
      // Each event type is routed to a listener that wraps this activity's peer, so events sent
      // through ComponentBinder reach the peer.
      ComponentBinder.addListener(this, DialogEvent.class, new DialogEventListener(registeredPeer));
      ComponentBinder.addListener(this, PaymentUiEvent.class, new PaymentUiEventListener(registeredPeer));
      ComponentBinder.addListener(this, PaymentResultEvent.class, new PaymentResultEventListener(registeredPeer));
      ComponentBinder.addListener(this, RewardsRevealEvent.class, new RewardsRevealEventListener(registeredPeer));
      ComponentBinder.addListener(this, PayflowEvent.class, new PayflowEventListener(registeredPeer));
      ComponentBinder.addListener(this, WebPaymentFragment.class, new WebPaymentFragmentListener(registeredPeer));
      ComponentBinder.addListener(this, RewardsDismissEvent.class, new RewardsDismissEventListener(registeredPeer));
      // Cleared only after every step succeeds. Any later peer creation attempt then throws unless
      // it happens inside onCreate.
      creating = false;
    } catch (Throwable throwable) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable throwable2) {
          SuppressedExceptions.add(throwable, throwable2);
        }
      }
      throw throwable;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope traceScope = traceManager.traceOnDestroy();
    try {
      // The superclass runs first. destroyed is set last, so the getPeer call here still works.
      super.onDestroy();
      PaymentActivityPeer peer = getPeer();
      if (peer.sessionRegistered) {
        peer.sessionRegistry.unregister();
      }
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        SuppressedExceptions.add(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onNightModeChanged(int mode) {
  }

  @Override
  protected final void onResume() {
    TraceScope traceScope = traceManager.traceOnResume();
    try {
      PaymentActivityPeer peer = getPeer();
      // The superclass onResume runs before the state is logged and before any latency event ends.
      peer.hostActivity.super$onResume();
      LogEvent logEvent = (LogEvent) PaymentActivityPeer.logger.atInfo();
      logEvent.withLogSite("com/google/android/apps/nbu/paisa/user/pay/ui/PaymentActivityPeer", "onResume", 223,
          "PaymentActivityPeer.java");
      // Logs the flow manager's current state number at info level.
      logEvent.log("Current state: %d", peer.state.flowManager.getCurrentState());
      OrderModel order = peer.request.order;
      PaymentSource source = PaymentSource.forNumber((order == null ? OrderModel.DEFAULT_INSTANCE : order).source);
      // A QR-code order ends the QR latency measurement and an NFC order ends the NFC one. Any
      // other source, or a missing order, ends neither.
      if (PaymentSource.QR_CODE.equals(source == null ? PaymentSource.SOURCE_UNKNOWN : source)) {
        peer.latencyLogger.end(PaymentLatencyEvent.QR_CODE_PAYMENT);
      } else {
        OrderModel currentOrder = peer.request.order;
        PaymentSource currentSource = PaymentSource.forNumber((currentOrder == null ? OrderModel.DEFAULT_INSTANCE : currentOrder).source);
        if (PaymentSource.UPI_OVER_NFC.equals(currentSource == null ? PaymentSource.SOURCE_UNKNOWN : currentSource)) {
          peer.latencyLogger.end(PaymentLatencyEvent.NFC_PAYMENT);
        }
      }
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    TraceScope traceScope = traceManager.traceOnSaveInstanceState();
    try {
      PaymentActivityPeer peer = getPeer();
      // The superclass saves its state first; the flow state then goes into its own bundle under
      // "activity_storage", which onCreate expects on recreation.
      peer.hostActivity.super$onSaveInstanceState(bundle);
      PaymentFlowState state = peer.state;
      Bundle storage = new Bundle();
      // Every key written here must match the key that onCreate reads, letter case included; a key
      // that differs is silently restored as its default.
      storage.putBundle("PayFlowFlowManagerStorage", state.flowManager.saveState());
      storage.putBoolean("PayFlowStartOrderEdit", state.startOrderEdit);
      storage.putBoolean("PayFlowEnableOrderModification", state.enableOrderModification);
      storage.putBoolean("PayFlowUpdateClientToken", state.updateClientToken);
      storage.putBoolean("PayFlowShowVpa", state.showVpa);
      storage.putBoolean("PayFlowIsQrInfoLoaded", state.qrInfoLoaded);
      storage.putBoolean("PayFlowIsQrActorViewLoaded", state.qrActorViewLoaded);
      storage.putBoolean("PayFlowIsOrderCreatedInBG", state.orderCreatedInBackground);
      ProtoBundles.putMessage(storage, "PayFlowOrderModel", state.orderModel);
      ProtoBundles.putMessage(storage, "PayFlowActorsModel", state.actorsModel);
      ProtoBundles.putMessage(storage, "PayFlowQrRequest", state.qrRequest);
      ProtoBundles.putMessage(storage, "PayFlowQrActor", state.qrActor);
      ProtoBundles.putMessage(storage, "PayFlowFopModel", state.fopModel);
      ProtoBundles.putMessage(storage, "payFlowBottomFrictionScreen", state.bottomFrictionScreen);
      ProtoBundles.putMessage(storage, "payFlowAlertDialogFrictionScreen", state.alertDialogFrictionScreen);
      ProtoBundles.putMessage(storage, "PayFlowToSelfFopModel", state.toSelfFopModel);
      ProtoBundles.putMessage(storage, "PayFlowFopModelChange", state.fopModelChange);
      ProtoBundles.putMessage(storage, "PayFlowSelectedRoutingOption", state.selectedRoutingOption);
      ProtoBundles.putMessage(storage, "PayFlowUpiIntentRoutingOption", state.upiIntentRoutingOption);
      ProtoBundles.putMessage(storage, "PayFlowPaymentCredential", state.paymentCredential);
      ProtoBundles.putMessage(storage, "PayFlowStartPaymentPayload", state.startPaymentPayload);
      ProtoBundles.putMessage(storage, "PayFlowStartPaymentResponse", state.startPaymentResponse);
      ProtoBundles.putMessage(storage, "PayFlowTransactionRewardsDelta", state.transactionRewardsDelta);
      ProtoBundles.putMessage(storage, "PayFlowPaymentProcessor", state.paymentProcessor);
      // The identifiers are stored as a parcelable array because onCreate passes that array to
      // checkNotNull, so this entry must always be written.
      storage.putParcelableArray("PayFlowPaymentIdentifiers", ParcelableProtos.toParcelables(state.paymentIdentifiers));
      bundle.putBundle("activity_storage", storage);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onTitleChanged(CharSequence charSequence, int color) {
    super.onTitleChanged(charSequence, color);
    // Sends a window-state-changed accessibility event after the title changes.
    getPeer().activity.getWindow().getDecorView().sendAccessibilityEvent(
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
  }

  /**
   * Used by the lifecycle methods. It builds the peer when onCreate has not done so yet, and it
   * does not check destroyed.
   */
  private final PaymentActivityPeer getPeer() {
    ensurePeerCreated();
    return peer;
  }

  @Override
  public final long getCreationTime() {
    return creationTime;
  }

  @Override
  protected final void attachBaseContext(Context context) {
    baseContextOverride = context;
    // The base context is wrapped with the locale wrapper. The field is cleared right afterwards,
    // so it is non-null only during this call.
    super.attachBaseContext(LocaleContextWrapper.wrap(context));
    baseContextOverride = null;
  }

  @Override
  public final ComponentInjector componentInjector() {
    return ComponentInjectors.forActivity(this);
  }

  /**
   * Unlike getPeer, this never creates the peer. It throws both before creation and after
   * onDestroy finishes.
   */
  @Override
  public final Object peer() {
    PaymentActivityPeer peer = this.peer;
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
    // Created lazily, because getLifecycle can be called before any field initialiser that would
    // otherwise build it.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // The static trace call does not depend on the instance tracer's lifecycle hooks.
    TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        // Like every traced override here, it closes the scope on the exception path too; a
        // failure while closing is attached as suppressed, so the original exception propagates.
        traceScope.close();
      } catch (Throwable e2) {
        SuppressedExceptions.add(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    TraceScope traceScope = traceManager.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope traceScope = traceManager.traceOnCreatePanelMenu();
    boolean onCreatePanelMenu;
    try {
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        SuppressedExceptions.add(e, e2);
      }
      throw e;
    }
    traceScope.close();
    return onCreatePanelMenu;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope traceScope = traceManager.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceScope traceScope = traceManager.traceOnOptionsItemSelected();
    boolean onOptionsItemSelected;
    try {
      onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return onOptionsItemSelected;
  }

  @Override
  protected final void onPause() {
    TraceScope traceScope = traceManager.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    TraceScope traceScope = traceManager.traceOnPostCreate();
    try {
      super.onPostCreate(bundle);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope traceScope = traceManager.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        SuppressedExceptions.add(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceScope traceScope = traceManager.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope traceScope = traceManager.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope traceScope = traceManager.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope traceScope = traceManager.traceOnSupportNavigateUp();
    boolean onSupportNavigateUp;
    try {
      onSupportNavigateUp = super.onSupportNavigateUp();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          SuppressedExceptions.add(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return onSupportNavigateUp;
  }

  /**
   * Private bridges to the superclass methods. The peer's hostActivity reference calls them, and
   * the peer's own work runs around those calls.
   */
  private void super$onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  private void super$onResume() {
    super.onResume();
  }

  private void super$onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
  }
}
