package com.google.android.libraries.notifications.entrypoints.update;

import android.content.Context;

import unnamed.BaseReceiver;
import unnamed.UpdateHandler;
import unnamed.HandlerFactory;

/**
 * Receiver for update broadcasts; delegates to the handler created for the "update" key.
 */
public final class UpdateReceiver extends BaseReceiver {

  @Override
  public final UpdateHandler createHandler(Context context) {
    return HandlerFactory.create(context, "update");
  }

  /**
   * Returns true unconditionally, so this receiver never reports itself disabled.
   */
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
