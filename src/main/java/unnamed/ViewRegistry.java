package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** The peered view last registered in a context (its fragment's view). */
public final class ViewRegistry {
    private static final Map<Context, ViewRegistry> REGISTRIES = new WeakHashMap<>();

    public View view;

    private ViewRegistry() {}

    /** Same as {@link #forContext}. */
    public static ViewRegistry of(Context context) {
        return forContext(context);
    }

    public static synchronized ViewRegistry forContext(Context context) {
        ViewRegistry registry = REGISTRIES.get(context);
        if (registry == null) {
            registry = new ViewRegistry();
            REGISTRIES.put(context, registry);
            // Its view holds the context, so the weak key alone would never clear.
            ActivityEntries.removeOnDestroy(REGISTRIES, context, ViewRegistry.class);
        }
        return registry;
    }
}
