/*
 * Parses a microapp's request to show a reward, starts the reward lookup and answers the caller
 * through a stored callback. start registers the shared listener with the registry. handle reads
 * rewardId and the close-activity flag from the JSON args, registers the transformed showReward
 * future with that same listener, and replies at once with status 1 without waiting for the
 * future; a parse failure replies with status 2 instead. setCallback must have run before handle,
 * because both replies go through the stored callback.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.showreward;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Checks;
import unnamed.FragmentHost;
import unnamed.FutureTransforms;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Listener;
import unnamed.ListenerRegistry;
import unnamed.ListeningExecutor;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.MicroappPlugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.RewardListener;
import unnamed.RewardRepository;
import unnamed.RewardResultHandler;
import unnamed.Subscriptions;

/** Plugin that handles a show-reward request from a microapp. */
public final class ShowRewardPlugin implements MicroappPlugin, LifecycleMixin {
  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/nbu/paisa/user/microapp/plugins/showreward/ShowRewardPlugin");

  private final ListenerRegistry listenerRegistry;
  private final RewardRepository repository;
  /**
   * One listener instance, built with this plugin, is passed both to start's registration and to
   * every request's subscription.
   */
  private final Listener listener = new RewardListener(this);
  public final Lifecycle lifecycle;
  public final FragmentHost lifecycleOwner;
  public final ListeningExecutor executor;
  /**
   * Null until setCallback runs; handle uses it on both its success path and its failure path.
   */
  private PluginCallback callback;
  /**
   * Written by each successful parse of the close flag. If rewardId is missing, parsing stops
   * before this assignment and the field keeps its previous value.
   */
  public boolean shouldCloseActivity;

  public ShowRewardPlugin(
      ListenerRegistry listenerRegistry,
      RewardRepository repository,
      ListeningExecutor executor,
      FragmentHost lifecycleOwner) {
    this.listenerRegistry = listenerRegistry;
    this.repository = repository;
    this.lifecycleOwner = lifecycleOwner;
    this.lifecycle = lifecycleOwner.getLifecycle();
    this.executor = executor;
  }

  @Override
  public void start() {
    listenerRegistry.register(listener);
  }

  @Override
  public void handle(PluginRequest request) {
    long rewardId;
    try {
      // For args {"rewardId": 42} the flag becomes true; adding "closeActivityAfterUpdate": false
      // makes it false. Malformed JSON throws JSONException here.
      JSONObject args = new JSONObject(request.args);
      // A missing or non-numeric rewardId throws JSONException, which jumps straight to the error
      // reply.
      rewardId = args.getLong("rewardId");
      // Closing the activity after the update defaults to true.
      shouldCloseActivity =
          args.has("closeActivityAfterUpdate")
              ? args.getBoolean("closeActivityAfterUpdate")
              : true;
    } catch (JSONException e) {
      LogEvent event = logger.atSevere();
      event.withCause(e);
      event.withLogSite(
          "com/google/android/apps/nbu/paisa/user/microapp/plugins/showreward/ShowRewardPlugin",
          "handle",
          96,
          "ShowRewardPlugin.java");
      event.log("Failed to parse args");
      Checks.checkNotNull(callback);
      // Status 2 marks the parse failure, and no reward lookup is started for this request.
      callback.sendResponse(request, 2, "Failed to parse args");
      return;
    }
    // The showReward future is passed through RewardResultHandler on the repository's executor,
    // and the subscription ties its outcome to the shared listener.
    listenerRegistry.register(
        Subscriptions.of(
            FutureTransforms.transform(
                repository.rewardService.showReward(rewardId),
                new RewardResultHandler(repository),
                repository.executor)),
        listener);
    Checks.checkNotNull(callback);
    // Status 1 is sent as soon as the lookup is registered and before the future completes, so it
    // does not reflect the reward's outcome.
    callback.sendResponse(request, 1);
  }

  @Override
  public void setCallback(PluginCallback callback) {
    this.callback = callback;
  }

  /**
   * The lifecycle hooks are empty, so lifecycle changes neither register nor unregister anything
   * here.
   */
  @Override
  public void onStart(LifecycleEvent event) {}

  @Override
  public void onStop() {}

  @Override
  public void onResume(LifecycleEvent event) {}

  @Override
  public void onDestroy() {}

  @Override
  public void onPause(LifecycleEvent event) {}
}
