/*
 * Always-enabled broadcast receiver that looks up its handler in the notifications component's
 * receiver-handler map under the key "accountchanged" and runs no logic of its own.
 */
package com.google.android.libraries.notifications.entrypoints.accountchanged;

import android.content.Context;

import unnamed.HandlerBroadcastReceiver;
import unnamed.HandlerSupplier;
import unnamed.NotificationsComponents;
import unnamed.ReceiverHandler;

public final class AccountChangedReceiver extends HandlerBroadcastReceiver {
  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final ReceiverHandler getHandler(Context context) {
    HandlerSupplier handlerSupplier =
        (HandlerSupplier) NotificationsComponents.fromContext(context).getReceiverHandlers().get("accountchanged");
    // A missing map entry and a supplier that yields null both end in the IllegalStateException
    // below, so the handler must be registered before a broadcast arrives.
    ReceiverHandler handler = handlerSupplier != null ? (ReceiverHandler) handlerSupplier.get() : null;
    if (handler != null) {
      return handler;
    }
    throw new IllegalStateException("Required value was null.");
  }
}
