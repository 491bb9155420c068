package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One {@link ViewHolder} per screen context (an activity, or a fragment's wrapped context). Each
 * holder is itself a registry entry: it keeps the screen's content view ({@link #rootView}).
 */
public class ViewHolderRegistry {
    private static final Map<Context, ViewHolder> HOLDERS = new WeakHashMap<>();

    /** The screen's root view. */
    public View view;

    /** The screen's content view ({@code android.R.id.content}), set by activities that keep it. */
    public View rootView;

    ViewHolderRegistry() {
    }

    public static synchronized ViewHolder of(Context context) {
        ViewHolder holder = HOLDERS.get(context);
        if (holder == null) {
            holder = new ViewHolder();
            HOLDERS.put(context, holder);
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
