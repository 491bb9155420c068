/*
 * Lifecycle mixin that changes the app locale asynchronously. applyLocale loads from the locale
 * source, chains ApplyLocaleTask onto that load, and routes the outcome through the callback
 * registry to a single observer. onCreate registers that observer with the registry; the other
 * lifecycle hooks do nothing. The public host, stores and executor are reachable by the task and
 * the observer, both of which are given this mixin.
 */
package com.google.android.apps.nbu.paisa.user.common.localization;

import unnamed.AppLocale;
import unnamed.ApplyLocaleTask;
import unnamed.AsyncCallbacks;
import unnamed.BackgroundExecutor;
import unnamed.CallbackRegistry;
import unnamed.CallbackTag;
import unnamed.FragmentHost;
import unnamed.FutureTransforms;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.LocaleDataStore;
import unnamed.LocaleLifecycleObserver;
import unnamed.LocaleSource;
import unnamed.LocaleStore;
import unnamed.Logger;
import unnamed.ResultFuture;
import unnamed.SameThreadExecutor;

public final class CustomLocaleManagerMixin
  implements LifecycleMixin {
  public static final Logger logger =
      Logger.forClassPath("com/google/android/apps/nbu/paisa/user/common/localization/CustomLocaleManagerMixin");

  public final FragmentHost activity;

  public final LocaleStore localeStore;

  private final LocaleSource localeSource;

  private final CallbackRegistry callbackRegistry;

  /**
   * Created with this mixin and shared by every applyLocale call; onCreate registers it, and
   * listen routes each result back to it.
   */
  private final LocaleLifecycleObserver observer = new LocaleLifecycleObserver(this);

  public final LocaleDataStore primaryLocaleStore;

  public final LocaleDataStore secondaryLocaleStore;

  public final BackgroundExecutor backgroundExecutor;

  public CustomLocaleManagerMixin(FragmentHost activity, LocaleStore localeStore,
      LocaleSource localeSource, CallbackRegistry callbackRegistry,
      LocaleDataStore primaryLocaleStore, LocaleDataStore secondaryLocaleStore,
      BackgroundExecutor backgroundExecutor) {
    this.activity = activity;
    this.localeStore = localeStore;
    this.localeSource = localeSource;
    this.callbackRegistry = callbackRegistry;
    this.primaryLocaleStore = primaryLocaleStore;
    this.secondaryLocaleStore = secondaryLocaleStore;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public final void onStart(LifecycleEvent event) {
    
  }

  @Override
  public final void onStop(LifecycleEvent event) {
    
  }

  @Override
  public final void onDestroy(LifecycleEvent event) {
    
  }

  @Override
  public final void onCreate() {
    callbackRegistry.register(observer);
  }

  @Override
  public final void onResume() {
    
  }

  @Override
  public final void onPause() {
    
  }

  public final void applyLocale(final AppLocale appLocale) {
    // ApplyLocaleTask is chained onto the source's load and runs on whichever thread completes
    // that load, since SameThreadExecutor adds no thread hop.
    final ResultFuture callbackFuture = FutureTransforms.transformAsync(localeSource.load(), new ApplyLocaleTask(this, appLocale), SameThreadExecutor.INSTANCE);
    // The callback tag is built from the locale id, so each result is tied to the locale that was
    // requested.
    callbackRegistry.listen(AsyncCallbacks.of(callbackFuture), CallbackTag.of(appLocale.id()), observer);
  }
}
