package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One {@link ViewHolder} per screen context (an activity, or a fragment's wrapped context). Each
 * holder is itself a registry entry: it keeps the screen's root view.
 */
public class ViewHolderRegistry {
    private static final Map<Context, ViewHolder> HOLDERS = new WeakHashMap<>();

    /** The screen's root view. */
    public android.view.View view;

    /** The screen's root view as activities that keep their content view ({@code android.R.id.content}) set it. */
    public android.view.View rootView;

    ViewHolderRegistry() {
    }

    public static synchronized ViewHolder of(Context context) {
        ViewHolder holder = HOLDERS.get(context);
        if (holder == null) {
            holder = new ViewHolder();
            HOLDERS.put(context, holder);
            // The views it keeps hold the context, so the weak key alone would never clear.
            ActivityEntries.removeOnDestroy(HOLDERS, context, ViewHolderRegistry.class);
        }
        return holder;
    }

    /** Same as {@link #of}. */
    public static ViewHolder get(Context context) {
        return of(context);
    }

    /** The holder of an activity screen. */
    public static ViewHolder forActivity(android.app.Activity activity) {
        return of(activity);
    }

    /** Same as {@link #of}. */
    public static ViewHolder from(Context context) {
        return of(context);
    }

    /** Same as {@link #of}. */
    public static ViewHolder forContext(Context context) {
        return of(context);
    }
}
