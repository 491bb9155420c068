/*
 * Broadcast receiver that turns a tap broadcast into one of two calls on the application's
 * transaction_listener channel. It acts only when the extras hold an account id string and a
 * CardInfo parcelable, and the tap_info byte array parses as a CountedRecord that passes the field
 * checks; the record's flag sub-record then picks logTransitTapTransaction or
 * logGenericTapTransaction.
 */
package com.google.nbu.paisa.flutter.plugins.transactionlistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import unnamed.ActivityContextProvider;
import unnamed.CallbackQueueProvider;
import unnamed.ChannelCallbackQueue;
import unnamed.CountedRecord;
import unnamed.FlagRecord;
import unnamed.Logger2;
import unnamed.ProtoMessage;
import unnamed.ProtoParseException;
import unnamed.ProtoRegistry;

public final class TapBroadcastReceiver extends BroadcastReceiver {
    private static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/transactionlistener/TapBroadcastReceiver");

    @Override 
    public final void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // A missing extra or any of the two required values ends the method silently; the account
        // id and CardInfo are only checked for presence and never used.
        if (extras != null && extras.getString("account_id_extra") != null && ((CardInfo)extras.getParcelable("card_info_extra")) != null) {
            CountedRecord tapInfo;
            try {
                byte[] byteArray = extras.getByteArray("tap_info_extra");
                ProtoRegistry protoRegistry = ProtoRegistry.getDefault();
                tapInfo = (CountedRecord) ProtoMessage.parseFrom(CountedRecord.DEFAULT_INSTANCE, byteArray, protoRegistry);
            } catch (ProtoParseException e) {
                ActivityContextProvider.logException(logger.atError(), "Invalid protocol buffer, dropping tap.", "com/google/nbu/paisa/flutter/plugins/transactionlistener/TapBroadcastReceiver", "onReceive", '8', "TapBroadcastReceiver.java", e);
                // A malformed byte array is logged and the broadcast dropped without sending
                // anything on the channel.
                return;
            }
            // Needs non-empty text and both low bits of bitField0 set: bitField0 = 3 passes, while
            // 1 or 2 fails and nothing is sent.
            if (tapInfo != null && !tapInfo.text.isEmpty() && (tapInfo.bitField0 & 1) != 0 && (tapInfo.bitField0 & 2) != 0) {
                CallbackQueueProvider application = (CallbackQueueProvider) context.getApplicationContext();
                ChannelCallbackQueue channel = application.getChannel("plugins.gpay.google.com/transaction_listener");
                FlagRecord flagInfo = tapInfo.flagRecord;
                // An absent flag record falls back to the default instance, so that default's
                // enabled value chooses the method.
                if ((flagInfo == null ? FlagRecord.DEFAULT_INSTANCE : flagInfo).enabled) {
                    channel.send("logTransitTapTransaction", null);
                } else {
                    channel.send("logGenericTapTransaction", null);
                }
            }
        }
    }
}
