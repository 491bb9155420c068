// Stand-in for the Populous library (not its code): the contact cache database; transactions just run the body.
package com.google.android.libraries.social.populous.storage.room;

public abstract class RoomDatabaseManager {
    /** Runs body in a transaction. */
    public void J(Runnable body) {
        body.run();
    }
}
