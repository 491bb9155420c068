/*
 * Answers each request at once with the current music-stream volume as a decimal string and status
 * 1. The AudioManager is looked up in initialize. Both initialize and setCallback must run before
 * handleRequest, since it uses both fields. The lifecycle hooks and start/stop do nothing.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getmediavolume;

import android.content.Context;
import android.media.AudioManager;

import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;

/**
 * Gets the volume of the media stream, returned as a String value between 0 and the maximum media
 * stream volume.
 */
public final class GetMediaVolumePlugin implements Plugin, LifecycleMixin {
  private final Context context;
  public final Lifecycle lifecycle;
  private PluginCallback callback;
  AudioManager audioManager;

  public GetMediaVolumePlugin(FragmentHost host) {
    context = host.getContext();
    this.lifecycle = host.getLifecycle();
  }

  @Override
  public void initialize() {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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
    // The value is a step index, not a percentage: 7 out of a maximum of 15 is sent as "7".
    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // Status 1 goes with a result in these plugins; error replies elsewhere use 2.
    callback.sendResult(request, 1, String.valueOf(volume));
  }
}
