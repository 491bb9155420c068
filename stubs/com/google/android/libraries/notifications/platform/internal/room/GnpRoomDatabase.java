// Stand-in for the notifications platform library (not its code): the notifications database.
package com.google.android.libraries.notifications.platform.internal.room;

public abstract class GnpRoomDatabase {
}
