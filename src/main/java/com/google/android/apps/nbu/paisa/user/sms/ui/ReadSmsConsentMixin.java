/*
 * Shows the read-SMS consent bottom sheet for one account and counts each showing. onCreate
 * registers the two listeners, which are built with this instance, in the shared registry.
 * showConsentSheet creates the sheet, binds the account, shows it in the fragment's child fragment
 * manager, then asks the count store to increment the shown count. The count update is not
 * awaited: a failure is only logged.
 */
package com.google.android.apps.nbu.paisa.user.sms.ui;

import unnamed.AccountRef;
import unnamed.BottomSheetFragment;
import unnamed.AccountBinder;
import unnamed.ClassLogger;
import unnamed.ConsentCountOperations;
import unnamed.ConsentCountStore;
import unnamed.ConsentCountStoreImpl;
import unnamed.ReadSmsConsentListener;
import unnamed.ConsentState;
import unnamed.FragmentHost;
import unnamed.FragmentInitializer;
import unnamed.FutureLogger;
import unnamed.ListenerRegistry;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.ReadSmsConsentBottomSheet;
import unnamed.Scheduler;
import unnamed.SmsReceiver;
import unnamed.ReadSmsConsentTokenListener;

/** Shows the read-SMS consent bottom sheet and counts how often it has been shown. */
public final class ReadSmsConsentMixin implements LifecycleMixin {

  public static final ClassLogger logger =
      ClassLogger.create("com/google/android/apps/nbu/paisa/user/sms/ui/ReadSmsConsentMixin");

  /**
   * Holds the two listeners once onCreate has run; they are not unregistered anywhere in this
   * file.
   */
  public final ListenerRegistry registry;
  public final Scheduler scheduler;
  private final AccountRef account;
  public final FragmentHost fragment;
  public final ConsentState consentState;
  public final ConsentCountStore consentCountStore;
  public final long requestId;
  /**
   * Built during field initialization with a reference to this instance, before the constructor
   * body runs.
   */
  public final ReadSmsConsentListener consentListener = new ReadSmsConsentListener(this);
  public final ReadSmsConsentTokenListener tokenListener = new ReadSmsConsentTokenListener(this);

  /**
   * Never assigned in this file, so it stays null until other code sets it.
   */
  public SmsReceiver consentReceiver;

  public ReadSmsConsentMixin(
      ListenerRegistry registry,
      Scheduler scheduler,
      AccountRef account,
      FragmentHost fragment,
      ConsentState consentState,
      ConsentCountStore consentCountStore,
      long requestId) {
    this.registry = registry;
    this.scheduler = scheduler;
    this.account = account;
    this.fragment = fragment;
    this.consentState = consentState;
    this.consentCountStore = consentCountStore;
    this.requestId = requestId;
  }

  @Override
  public void onPause(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onStart() {
    // Not needed
  }

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onResume() {
    // Not needed
  }

  @Override
  public void onDestroy(LifecycleEvent lifecycleEvent) {
    // Not needed
  }

  @Override
  public void onCreate() {
    // Registration happens only here, so neither listener is active before onCreate.
    registry.register(consentListener);
    registry.register(tokenListener);
  }

  public void showConsentSheet() {
    BottomSheetFragment readSmsConsentBottomSheet = new ReadSmsConsentBottomSheet();
    // Initialized before the account is bound and before show, so the sheet is set up before the
    // fragment manager takes it.
    FragmentInitializer.initialize(readSmsConsentBottomSheet);
    AccountBinder.bind(readSmsConsentBottomSheet, account);
    readSmsConsentBottomSheet.show(fragment.getChildFragmentManager(), "READ_SMS_CONSENT_BOTTOM_SHEET_TAG");
    // The increment is requested after the sheet is shown; if the store is not a
    // ConsentCountStoreImpl the cast throws and the count is never requested.
    FutureLogger.logOnFailure(
        ((ConsentCountStoreImpl) consentCountStore).update(ConsentCountOperations.INCREMENT_SHOWN_COUNT),
        "Failed to increase the count of number of times consent is shown.");
  }
}
