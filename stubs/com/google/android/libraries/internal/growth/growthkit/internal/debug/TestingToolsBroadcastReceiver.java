// Stand-in for GrowthKit (not its code): a debug receiver for testing tools; it ignores broadcasts and has no stores or services.
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TestingToolsBroadcastReceiver extends BroadcastReceiver {
    /** Finds the data store for an account. */
    public interface StoreProvider {
        Object storeFor(String accountName);
    }

    /** Finds a service stub by name. */
    public interface ServiceLookup {
        Object x(String name);
    }

    /** Store provider; finds none here. */
    public StoreProvider p = accountName -> null;
    /** Service lookup; finds none here. */
    public ServiceLookup n = name -> null;

    @Override
    public void onReceive(Context context, Intent intent) {}
}
