/*
 * Receiver that gets its handler from GcmHandlers under the "gcm" key and has no enablement
 * condition.
 */
package com.google.android.libraries.notifications.entrypoints.gcm;

import android.content.Context;

import unnamed.GcmHandlers;
import unnamed.ReceiverBase;
import unnamed.GcmHandler;

public final class GcmBroadcastReceiver extends ReceiverBase {

    @Override
    public final GcmHandler getGcmHandler(Context context) {
        return GcmHandlers.createHandler(context, "gcm");
    }

    @Override
    public final boolean isEnabled() {
        // Returns true unconditionally, so nothing at runtime turns this receiver off.
        return true;
    }
}
