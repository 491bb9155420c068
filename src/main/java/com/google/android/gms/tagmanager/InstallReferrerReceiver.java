/*
 * Receives install referrers, names InstallReferrerService as its service and, when a referrer
 * arrives, stores it before running the handler on it.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

import unnamed.ReferrerHandler;
import unnamed.ReferrerReceiverBase;

public final class InstallReferrerReceiver extends ReferrerReceiverBase {
  @Override
  protected final Class getServiceClass() {
    return InstallReferrerService.class;
  }

  @Override
  protected final void onReferrerReceived(Context context, String referrer) {
    ReferrerHandler.setReferrer(referrer);
    ReferrerHandler.handleReferrer(context, referrer);
  }
}
