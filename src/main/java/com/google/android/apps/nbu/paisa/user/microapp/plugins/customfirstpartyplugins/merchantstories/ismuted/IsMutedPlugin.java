/*
 * Answers each request at once with "true" or "false" and status 1. The answer is true when the
 * ringer is silent or vibrating, or, from API 23 on, when the notification interruption filter
 * holds back some interruptions. The audio and notification services are both fetched in
 * initialize. That call and setCallback must come before handleRequest.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.ismuted;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;

/** Plugin that reports whether the ringer is silent or vibrating, or interruptions are filtered. */
public final class IsMutedPlugin implements Plugin, LifecycleMixin {
  private final Context context;
  public final Lifecycle lifecycle;
  private PluginCallback callback;
  AudioManager audioManager;
  NotificationManager notificationManager;

  public IsMutedPlugin(FragmentHost host) {
    context = host.getContext();
    this.lifecycle = host.getLifecycle();
  }

  @Override
  public void initialize() {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public void setCallback(PluginCallback cb) {
    callback = cb;
  }

  @Override
  public void onCreate(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}

  @Override
  public void handleRequest(Request request) {
    int ringerMode = audioManager.getRingerMode();
    boolean isMuted;
    // Silent and vibrate both count as muted; normal mode and any other value count as not muted.
    switch (ringerMode) {
      case AudioManager.RINGER_MODE_SILENT:
        isMuted = true;
        break;
      case AudioManager.RINGER_MODE_VIBRATE:
        isMuted = true;
        break;
      default:
        isMuted = false;
    }

    // getCurrentInterruptionFilter exists only from API 23, so on older devices the ringer mode
    // alone decides.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
      // Any filter other than "all" or "unknown" holds back some interruptions.
      isMuted = isMuted ||
          (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL &&
              interruptionFilter != NotificationManager.INTERRUPTION_FILTER_UNKNOWN);
    }

    // For example, a normal ringer with INTERRUPTION_FILTER_PRIORITY sends "true", and a normal
    // ringer with INTERRUPTION_FILTER_ALL sends "false".
    callback.sendResult(request, 1, String.valueOf(isMuted));
  }
}
