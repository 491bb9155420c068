/*
 * Broadcast receiver that, for every intent it receives, sends logInAppTransaction with no
 * arguments on the application's transaction_listener channel; the intent itself is never read.
 */
package com.google.nbu.paisa.flutter.plugins.transactionlistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CallbackQueueProvider;
import unnamed.ChannelCallbackQueue;

public final class InAppTransactionBroadcastReceiver extends BroadcastReceiver {
    @Override 
    public final void onReceive(Context context, Intent intent) {
        // Requires the application context to implement CallbackQueueProvider, else
        // ClassCastException.
        CallbackQueueProvider plugin = (CallbackQueueProvider) context.getApplicationContext();
        ChannelCallbackQueue listent = plugin.getChannel("plugins.gpay.google.com/transaction_listener");
        listent.send("logInAppTransaction", null);
    }
}
