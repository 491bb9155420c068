// Stand-in for the notifications platform library (not its code): the per-device notifications database.
package com.google.android.libraries.notifications.platform.internal.room;

public abstract class GnpPerDeviceRoomDatabase {
}
