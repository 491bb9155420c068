/*
 * Routes smart-action UI events and lifecycle callbacks for a host fragment. registerListeners
 * binds nine event types on a view to handlers, each built with this instance, and onResume throws
 * unless that call came first. onCreate subscribes the callback to a mandate request through the
 * request manager. onActionSelected turns an action id into either an event sent to actionHandler
 * or a PayTo dialog shown in the fragment's child fragment manager.
 */
package com.google.android.apps.nbu.paisa.user.smartactions.events;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.activity.BarcodeActivityLauncher;

import unnamed.AccountRef;
import unnamed.EventSink;
import unnamed.SmartActionType;
import unnamed.AddBankAccountDialog;
import unnamed.ComponentBinder;
import unnamed.FragmentHost;
import unnamed.LifecycleEvent;
import unnamed.MandateRequestFactory;
import unnamed.NoPromptEvent;
import unnamed.PayToArgs;
import unnamed.PayToDialogFragment;
import unnamed.PayType;
import unnamed.ProtoBuilder;
import unnamed.RequestContext;
import unnamed.RequestManager;
import unnamed.CacheFreshness;
import unnamed.SmartActionsCallback;
import unnamed.SmartActionsConfig;
import unnamed.SmartActionsEventsHandlerMixin;
import unnamed.BarcodeEvent;
import unnamed.PayNowEvent;
import unnamed.PayNowHandler;
import unnamed.SendMoneyEvent;
import unnamed.SendMoneyHandler;
import unnamed.RequestMoneyEvent;
import unnamed.RequestMoneyHandler;
import unnamed.ScanQrEvent;
import unnamed.ScanQrHandler;
import unnamed.AddBankEvent;
import unnamed.AddBankHandler;
import unnamed.ShareEvent;
import unnamed.ShareHandler;
import unnamed.HelpEvent;
import unnamed.HelpHandler;
import unnamed.ViewAllEvent;
import unnamed.ViewAllHandler;
import unnamed.BarcodeHandler;

/** EventsHandler for the SmartActionsMixin. */
public final class SmartActionsEventsHandlerMixinImpl implements SmartActionsEventsHandlerMixin {

  /**
   * Set only by registerListeners and never cleared; onResume reads it to enforce that
   * registerListeners runs before resume.
   */
  private boolean listenersRegistered;
  public final FragmentHost fragment;
  public final AccountRef account;
  private final RequestManager requestManager;
  /**
   * Receives the events that onActionSelected sends instead of opening a dialog.
   */
  public final EventSink actionHandler;
  public final BarcodeActivityLauncher barcodeLauncher;
  public final SmartActionsConfig config;
  private final RequestContext requestContext;
  /**
   * Passed to requestManager in onCreate as the subscriber for the mandate request.
   */
  public final SmartActionsCallback callback;
  public final boolean enabled;
  /**
   * Only changes the handling of action id 0; all other ids ignore it.
   */
  private final boolean skipPrompt;

  /** Constructor for SmartActionsEventsHandlerMixinImpl. */
  public SmartActionsEventsHandlerMixinImpl(
      FragmentHost fragment,
      AccountRef account,
      RequestManager requestManager,
      EventSink actionHandler,
      BarcodeActivityLauncher barcodeLauncher,
      SmartActionsConfig config,
      RequestContext requestContext,
      SmartActionsCallback callback,
      boolean skipPrompt,
      boolean enabled) {

    this.fragment = fragment;
    this.account = account;
    this.requestManager = requestManager;
    this.actionHandler = actionHandler;
    this.barcodeLauncher = barcodeLauncher;
    this.config = config;
    this.requestContext = requestContext;
    this.callback = callback;
    this.enabled = enabled;
    this.skipPrompt = skipPrompt;
  }

  @Override
  public void onPause(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onDestroy(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onStart() {
    // Not needed
  }

  @Override
  public void onCreate() {
    // The request is built from the fragment's current context, so it needs the fragment to be
    // attached when onCreate runs; DONT_CARE is passed as the cache freshness.
    requestManager.subscribe(
        MandateRequestFactory.create(fragment.getContext(), requestContext),
        CacheFreshness.DONT_CARE,
        callback);
  }

  @Override
  public void onResume() {
    // Enforces call order: a resume with no prior registerListeners fails fast instead of leaving
    // the view without handlers.
    if (!listenersRegistered) {
      throw new IllegalStateException("Must call registerListeners before onResume is called");
    }
  }

  public void showAddBankAccountDialog() {
    // Shown through the child fragment manager under a fixed tag, so the dialog belongs to this
    // fragment rather than its activity.
    AddBankAccountDialog.newInstance(account)
        .show(fragment.getChildFragmentManager(), "AddBankAccountDialogFragmentTag");
  }

  /**
   * Chooses the outcome by id: 2 sends a SmartActionType builder; 0 with skipPrompt set sends
   * NoPromptEvent; any other case, such as 0 without skipPrompt or 5, opens a PayTo dialog whose
   * args carry that id and PAY_NOW.
   */
  public void onActionSelected(int actionId) {
    // Action id 2 goes straight to actionHandler as a SmartActionType builder and never opens a
    // dialog.
    if (actionId == 2) {
      actionHandler.send(SmartActionType.defaultInstance.createBuilder());
    } else if (skipPrompt && actionId == 0) {
      // With skipPrompt false, id 0 falls through to the dialog branch like any other id.
      actionHandler.send(NoPromptEvent.INSTANCE);
    } else {
      ProtoBuilder builder = PayToArgs.defaultInstance.createBuilder();
      // The message is copied before each change while the builder still shares it.
      if (builder.needsCopy) {
        builder.copyMessage();
        builder.needsCopy = false;
      }
      ((PayToArgs) builder.message).actionId = actionId;
      // Every dialog built here uses PAY_NOW, whatever the action id.
      PayType payType = PayType.PAY_NOW;
      if (builder.needsCopy) {
        builder.copyMessage();
        builder.needsCopy = false;
      }
      ((PayToArgs) builder.message).payType = payType.getNumber();
      // build() produces the final PayToArgs; the dialog gets the same account as the add-bank
      // dialog.
      PayToDialogFragment.newInstance(account, (PayToArgs) builder.build())
          .show(fragment.getChildFragmentManager(), "PayToDialogFragmentTag");
    }
  }

  @Override
  public void registerListeners(View view) {
    // Each handler is given this instance, so it can reach the public fields and methods above.
    ComponentBinder.addListener(view, PayNowEvent.class, new PayNowHandler(this));
    ComponentBinder.addListener(view, SendMoneyEvent.class, new SendMoneyHandler(this));
    ComponentBinder.addListener(view, RequestMoneyEvent.class, new RequestMoneyHandler(this));
    ComponentBinder.addListener(view, ScanQrEvent.class, new ScanQrHandler(this));
    ComponentBinder.addListener(view, AddBankEvent.class, new AddBankHandler(this));
    ComponentBinder.addListener(view, ShareEvent.class, new ShareHandler(this));
    ComponentBinder.addListener(view, HelpEvent.class, new HelpHandler(this));
    ComponentBinder.addListener(view, ViewAllEvent.class, new ViewAllHandler(this));
    ComponentBinder.addListener(view, BarcodeEvent.class, new BarcodeHandler(this));
    // Set only after all nine listeners are added, so an exception partway through leaves onResume
    // failing.
    listenersRegistered = true;
  }
}
