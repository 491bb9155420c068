// Stand-in for the Populous library (not its code): the contact cache database.
package com.google.android.libraries.social.populous.storage;

public abstract class RoomDatabaseManager {
}
