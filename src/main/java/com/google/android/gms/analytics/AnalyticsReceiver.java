/*
 * Receives analytics broadcasts and passes each intent, with its context, to the helper's static
 * handler, creating a helper instance on the first receive.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AnalyticsHelper;

public final class AnalyticsReceiver extends BroadcastReceiver {
  private AnalyticsHelper analyticsHelper;

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (analyticsHelper == null) {
      analyticsHelper = new AnalyticsHelper();
    }
    AnalyticsHelper
        .handleIntent(context, intent);
  }
}
