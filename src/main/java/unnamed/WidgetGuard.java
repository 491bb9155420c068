/*
 * tryDeferred either reports that nothing had to wait, or parks the task on a one-shot receiver
 * for the user-unlocked broadcast. Callers run the task themselves when it returns false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import java.util.function.Consumer;

/**
 * Holds back widget work while the user is locked (direct boot): the app's storage is not readable
 * yet, so the work runs when the user unlocks the device.
 */
public final class WidgetGuard {
    private WidgetGuard() {}

    /** Defers {@code task} until unlock and returns true while the user is locked; false otherwise. */
    public static boolean tryDeferred(Context context, Consumer<Context> task) {
        UserManager userManager = context.getSystemService(UserManager.class);
        // With no UserManager, the user is treated as unlocked, so the caller runs the task at
        // once.
        if (userManager == null || userManager.isUserUnlocked()) {
            return false;
        }
        Context appContext = context.getApplicationContext();
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Unregistering first makes the receiver one-shot, so a later unlock broadcast
                // cannot run the task again.
                appContext.unregisterReceiver(this);
                task.accept(appContext);
            }
        }, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        return true;
    }
}
