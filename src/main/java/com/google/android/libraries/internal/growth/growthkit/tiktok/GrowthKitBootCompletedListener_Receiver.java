/*
 * Adapts the generic ListenerReceiver to GrowthKitBootCompletedListener: the constructor hands
 * that listener type to the superclass, and toListener casts each supplied object to it and
 * returns its listenerHandle().
 */
package com.google.android.libraries.internal.growth.growthkit.tiktok;

import unnamed.GrowthKitBootCompletedListener;
import unnamed.ListenerReceiver;
import unnamed.ListenerHandle;

public final class GrowthKitBootCompletedListener_Receiver extends ListenerReceiver {

  public GrowthKitBootCompletedListener_Receiver() {
    super(GrowthKitBootCompletedListener.class);
  }

  @Override
  protected final ListenerHandle toListener(Object listener) {
    return ((GrowthKitBootCompletedListener) listener).listenerHandle();
  }
}
