package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

/**
 * Ends registry entries with their screen. A weak map's entry never clears while its value (a
 * listener, a view) holds the key, so such entries are removed when the key's activity is
 * destroyed.
 */
final class ActivityEntries {
    private ActivityEntries() {
    }

    /**
     * Removes key from map, holding lock, once the activity that key is, or belongs to (a context
     * wrapping it, a view in it or a fragment attached to it), is destroyed.
     */
    static void removeOnDestroy(final Map<?, ?> map, final Object key, final Object lock) {
        Object context = key instanceof View ? ((View) key).getContext() : key instanceof am ? ((am) key).getActivity_2() : key;
        final Activity owner = context instanceof Context ? StyleConfigHelper.getActivity((Context) context) : null;
        if (owner == null) {
            return;
        }
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    synchronized (lock) {
                        map.remove(key);
                    }
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
