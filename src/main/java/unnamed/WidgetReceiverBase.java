/*
 * Base for widget providers whose widget work runs as coroutines rather than in the broadcast
 * callbacks: subclasses override the three background hooks, which do nothing by default, and
 * supply a scope provider, while launchContext is the same shared background executor for every
 * instance.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * A home-screen widget provider that can do its work in coroutines on its own scope: the
 * background hooks below run there, or once the user unlocks the device (see {@link WidgetGuard}).
 */
public abstract class WidgetReceiverBase extends AppWidgetProvider {
    /** Where the receiver's coroutines run. */
    public final Executor launchContext = Schedulers.BACKGROUND_EXECUTOR;

    /**
     * Each concrete receiver must supply this; nothing in this class reads it.
     */
    public abstract CoroutineScopeProvider getCoroutineScope();

    /** Background work for placed or updated widgets; none by default. */
    public void onUpdateInBackground(Context context, int[] appWidgetIds) {}

    /** Background work for removed widgets; none by default. */
    public void onDeletedInBackground(Context context, int[] appWidgetIds) {}

    /** Background work for a widget whose size or options changed; none by default. */
    public void onOptionsChangedInBackground(Context context, int appWidgetId, Bundle newOptions) {}
}
