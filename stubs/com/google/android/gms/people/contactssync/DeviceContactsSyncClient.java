// Stand-in for Google Play services (not its code): the device contacts sync API and its change listener.
package com.google.android.gms.people.contactssync;

/**
 * Declares none of the Play services client's methods.
 */
public interface DeviceContactsSyncClient {
    /** Told when the device contacts sync setting changes. */
    interface SyncSettingUpdatedListener {
        void onDeviceContactsSyncSettingUpdated();
    }
}
