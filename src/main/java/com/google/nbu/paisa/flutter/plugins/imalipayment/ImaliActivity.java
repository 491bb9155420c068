/*
 * Hands a payment request to another activity and listens for its outcome. onCreate adds
 * resultReceiver to ReceiverRegistry for the cancel and result actions, stores the requestId extra
 * and starts the ImaliIntentFilter component with a copy of the launch intent. onDestroy reverses
 * the registration before the base teardown runs. The registry keeps two maps under the receivers
 * map's lock, one from receiver to its records and one from action to records, and both are
 * updated together.
 */
package com.google.nbu.paisa.flutter.plugins.imalipayment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ImaliResultReceiver;
import unnamed.ReceiverRecord;
import unnamed.ReceiverRegistry;

public final class ImaliActivity extends Activity {
  /**
   * Read from the launch intent in onCreate; null when the extra is absent.
   */
  public String requestId;
  /**
   * One receiver per activity instance; the same object is the key used both to register and to
   * unregister.
   */
  final BroadcastReceiver resultReceiver = new ImaliResultReceiver(ImaliActivity.this);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Register the result receiver for the cancel and result actions
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("GPAY_IMALI_CANCEL_INTENT");
    intentFilter.addAction("GPAY_IMALI_RESULT_INTENT");
    ReceiverRegistry registry = ReceiverRegistry.getInstance(getApplicationContext());
    HashMap receivers = registry.receivers;
    BroadcastReceiver receiver = this.resultReceiver;
    // Both maps are changed only while holding this lock, which onDestroy also takes.
    synchronized (receivers) {
      // A single record holds the filter and the receiver. It is added to the receiver's list and
      // to each action's list, so with the two actions here the same record sits under both action
      // keys.
      ReceiverRecord record = new ReceiverRecord(intentFilter, receiver);
      ArrayList records = (ArrayList) receivers.get(receiver);
      if (records == null) {
        records = new ArrayList<>(1);
        receivers.put(receiver, records);
      }
      records.add(record);
      for (int i = 0; i < intentFilter.countActions(); i++) {
        String action = intentFilter.getAction(i);
        HashMap actions = registry.actions;
        ArrayList actionRecords = (ArrayList) actions.get(action);
        if (actionRecords == null) {
          actionRecords = new ArrayList<>(1);
          actions.put(action, actionRecords);
        }
        actionRecords.add(record);
      }
    }

    // Get request ID
    Intent initialIntent = getIntent();
    requestId = initialIntent.getStringExtra("requestId");

    // Forward a copy of the intent to the intent filter activity
    Intent startIntent = new Intent(initialIntent);
    startIntent.setComponent(new ComponentName(ImaliActivity.this,
      "com.google.nbu.paisa.flutter.gpay.app.ImaliIntentFilter"));
    // The copied intent keeps the original extras and flags; its action moves into ORIGINAL_ACTION
    // and is then cleared, so the target sees the action only through that extra.
    startIntent.putExtra("ORIGINAL_ACTION", initialIntent.getAction());
    startIntent.setAction(null);
    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(startIntent);
  }

  @Override
  protected final void onDestroy() {
    // Unregister the result receiver from every action it was registered for
    ReceiverRegistry registry = ReceiverRegistry.getInstance(getApplicationContext());
    HashMap receivers = registry.receivers;
    BroadcastReceiver receiver = this.resultReceiver;
    synchronized (receivers) {
      // Removing the receiver's entry first means a second call finds null and changes nothing.
      ArrayList records = (ArrayList) receivers.remove(receiver);
      if (records != null) {
        int size = records.size();
        // Each record is marked dead, and for each of its actions every record with this receiver
        // is removed from that action's list.
        while (--size >= 0) {
          ReceiverRecord record = (ReceiverRecord) records.get(size);
          record.dead = true;
          for (int i = 0; i < record.filter.countActions(); i++) {
            String action = record.filter.getAction(i);
            HashMap actions = registry.actions;
            ArrayList actionRecords = (ArrayList) actions.get(action);
            if (actionRecords != null) {
              // Walks the list backward so that removing index j does not shift entries not yet
              // visited.
              for (int j = actionRecords.size() - 1; j >= 0; j--) {
                ReceiverRecord actionRecord = (ReceiverRecord) actionRecords.get(j);
                if (actionRecord.receiver == receiver) {
                  actionRecord.dead = true;
                  actionRecords.remove(j);
                }
              }
              // An action with no records left is dropped from the map, so unless another receiver
              // holds them, both action keys are gone once the loop ends.
              if (actionRecords.size() <= 0) {
                actions.remove(action);
              }
            }
          }
        }
      }
    }
    super.onDestroy();
  }
}
