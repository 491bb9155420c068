/*
 * A Callable, run on the plugin's background executor, that asks ShortcutManager to pin one
 * shortcut and returns the platform's boolean answer, boxed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.google.nbu.paisa.flutter.plugins.androidpinshortcut.AndroidPinShortcutBroadcastReceiver;

import java.util.concurrent.Callable;

public final class PinShortcutTask implements Callable {
    public final PinShortcutPlugin plugin;
    public final ShortcutManager shortcutManager;
    public final ShortcutInfo shortcutInfo;

    public PinShortcutTask(PinShortcutPlugin plugin, ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        this.plugin = plugin;
        this.shortcutManager = shortcutManager;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final Object call() {
        ShortcutManager shortcutManager = this.shortcutManager;
        ShortcutInfo shortcutInfo = this.shortcutInfo;
        Intent intent = shortcutManager.createShortcutResultIntent(shortcutInfo);
        // setAction returns the same Intent, so intent and actionIntent are one object; the action
        // and the explicit receiver component both end up in the broadcast wrapped below.
        Intent actionIntent = intent.setAction("com.google.nbu.paisa.flutter.plugins.androidpinshortcut.PIN_INTENT_ACTION");
        PinShortcutPlugin plugin = this.plugin;
        actionIntent.setComponent(new ComponentName(plugin.context, AndroidPinShortcutBroadcastReceiver.class));
        // The PendingIntent uses request code 0 and the plugin's context, which must still be
        // non-null, so the task must run before the engine detaches.
        return shortcutManager.requestPinShortcut(shortcutInfo,
                PendingIntent.getBroadcast(plugin.context, 0, PendingIntentHelper.prepare(intent, 1409286144), 1409286144).getIntentSender());
    }
}
