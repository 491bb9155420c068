/*
 * Stateless broadcast receiver that looks up its handler from the context on every call and is
 * always enabled.
 */
package com.google.android.libraries.notifications.entrypoints.phenotype;

import android.content.Context;

import unnamed.BaseBroadcastReceiver;
import unnamed.IntentHandler;
import unnamed.ComponentAccessor;

// Passes phenotype update broadcasts to the handler registered under "phenotype".
public class PhenotypeUpdateReceiver extends BaseBroadcastReceiver {
    @Override
    public final IntentHandler getIntentHandler(Context context) {
        // The map entry is cast, so a non-null value of another type under this key throws
        // ClassCastException.
        return (IntentHandler)ComponentAccessor.fromContext(context).intentHandlers().get("phenotype");
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
