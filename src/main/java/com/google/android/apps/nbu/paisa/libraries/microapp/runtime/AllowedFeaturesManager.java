/*
 * Subscribes, when the host fragment is created, to the list of features a microapp is allowed to
 * use, from up to two sources. When remoteFetchEnabled is set, it fetches remotely by microapp id,
 * caches the result for one hour and delivers it to RemoteFeaturesCallback. It always subscribes
 * to the source from featureUrlBuilder, cached for the same day and delivered to
 * LocalFeaturesCallback. Both callbacks receive this manager, and the public featureStore and
 * allowedFeatures fields are not assigned within this class.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.runtime;

import unnamed.AsyncCall;
import unnamed.CacheDuration;
import unnamed.CachedSource;
import unnamed.FeatureSources;
import unnamed.FeatureStore;
import unnamed.FeaturesClient;
import unnamed.FeaturesRequest;
import unnamed.FetchFeaturesCall;
import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.LocalFeaturesCallback;
import unnamed.Logger;
import unnamed.MicroappInfo;
import unnamed.ProtoBuilder;
import unnamed.RemoteFeaturesCallback;
import unnamed.SubscriptionHelper;
import unnamed.ValueSet;

public final class AllowedFeaturesManager implements LifecycleMixin {
  public static final Logger logger = Logger.forName("com/google/android/apps/nbu/paisa/libraries/microapp/runtime/AllowedFeaturesManager");

  public final Lifecycle lifecycle;
  private final MicroappInfo accountInfo;
  private final FeaturesClient featureConfig;
  private final SubscriptionHelper networkHelper;
  private final FeatureSources featureUrlBuilder;
  /**
   * When false, onCreate skips the remote fetch and uses only the local subscription.
   */
  public final boolean remoteFetchEnabled;
  public FeatureStore featureStore;
  public ValueSet allowedFeatures;

  public AllowedFeaturesManager(FragmentHost fragmentHost, MicroappInfo accountInfo,
      FeaturesClient featureConfig, FeatureSources featureUrlBuilder, SubscriptionHelper networkHelper,
      boolean remoteFetchEnabled) {
    this.lifecycle = fragmentHost.getLifecycle();
    this.accountInfo = accountInfo;
    this.featureConfig = featureConfig;
    this.featureUrlBuilder = featureUrlBuilder;
    this.networkHelper = networkHelper;
    this.remoteFetchEnabled = remoteFetchEnabled;
  }

  @Override
  public final void onCreate() {
    if (this.remoteFetchEnabled) {
      SubscriptionHelper networkHelper = this.networkHelper;
      FeaturesClient featureConfig = this.featureConfig;
      String microappId = accountInfo.id;
      // The request carries only the microapp id. getClass() rejects a null id before it is set.
      ProtoBuilder requestBuilder = FeaturesRequest.DEFAULT_INSTANCE.createBuilder();
      // Copy the message before mutating it if the builder was already built.
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWrite();
        requestBuilder.isBuilt = false;
      }
      FeaturesRequest request = (FeaturesRequest) requestBuilder.instance;
      microappId.getClass();
      request.microappId = microappId;
      FeaturesRequest builtRequest = (FeaturesRequest) requestBuilder.build();
      // The cache key includes the microapp id, for example "get_allowed_features_for_" followed
      // by the id, so each microapp's remote result is cached separately in featureConfig.store.
      networkHelper.subscribe(
          CachedSource.create(
              "get_allowed_features_for_" + microappId,
              featureConfig.store,
              builtRequest,
              AsyncCall.of(new FetchFeaturesCall(featureConfig, microappId))),
          CacheDuration.ONE_HOUR,
          new RemoteFeaturesCallback(this));
    }
    // This subscription runs whether or not the remote fetch is enabled.
    this.networkHelper.subscribe(
        featureUrlBuilder.forMicroapp(accountInfo.id),
        CacheDuration.SAME_DAY,
        new LocalFeaturesCallback(this));
  }

  /**
   * No other lifecycle step does any work.
   */
  @Override
  public final void onStart() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onResume(LifecycleEvent event) {}

  @Override
  public final void onPause(LifecycleEvent event) {}

  @Override
  public final void onDestroy(LifecycleEvent event) {}
}
