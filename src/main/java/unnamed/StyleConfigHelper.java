/*
 * Looks up partner style resources by name in the app's own package. get builds one shared
 * instance on the first call and returns it afterwards. Every getter resolves its setting through
 * id, which tries the lower-cased enum name as a color, dimen, integer and string resource, in
 * that order. An id of 0 means the setting is not shipped, and most getters then return a default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Reads the partner style settings that setup screens may take over. A setting is available when
 * the app ships a resource named after it in lower case (for example {@code config_layout_gravity}).
 */
public final class StyleConfigHelper {
    private static StyleConfigHelper instance;

    private final Resources resources;
    private final String packageName;

    private StyleConfigHelper(Context context) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    public static synchronized StyleConfigHelper get(Context context) {
        if (instance == null) {
            // The first caller's context fixes the resources and package name for the life of the
            // process, and later contexts are ignored. The application context is preferred, so
            // the static field does not keep an activity.
            instance = new StyleConfigHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Whether any partner setting is shipped at all. */
    public boolean isStylingEnabled() {
        // Stops at the first shipped setting, so isConfigAvailable runs at most three times per
        // call.
        for (StyleConfig config : StyleConfig.values()) {
            if (isConfigAvailable(config)) {
                return true;
            }
        }
        return false;
    }

    public boolean isConfigAvailable(StyleConfig config) {
        // A null config is reported as unavailable before id is reached.
        return config != null && id(config) != 0;
    }

    public int getColor(Context context, StyleConfig config) {
        // Has no fallback, so the setting must be available. The theme comes from the passed
        // context.
        return resources.getColor(id(config), context.getTheme());
    }

    public float getDimension(Context context, StyleConfig config) {
        return getDimension(context, config, 0f);
    }

    public float getDimension(Context context, StyleConfig config, float defaultValue) {
        int id = id(config);
        // Returns defaultValue when the setting is not shipped. For example, getDimension(ctx,
        // CONFIG_LAYOUT_MARGIN_START, 8f) gives 8 when there is no config_layout_margin_start
        // resource.
        return id == 0 ? defaultValue : resources.getDimension(id);
    }

    public int getInteger(Context context, StyleConfig config, int defaultValue) {
        int id = id(config);
        return id == 0 ? defaultValue : resources.getInteger(id);
    }

    public String getString(Context context, StyleConfig config) {
        int id = id(config);
        // Null when the setting is not shipped.
        return id == 0 ? null : resources.getString(id);
    }

    /** The activity that {@code context} is or wraps, or null. */
    public static Activity getActivity(Context context) {
        // Follows getBaseContext through the wrapper chain until it finds an Activity. A context
        // that is not a ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Without an activity there is no partner styling to apply, so links keep their color. */
    public static boolean keepsDefaultLinkColor(Activity activity) {
        return activity == null;
    }

    /** Font weights can be set from API 28. */
    public static boolean isFontWeightSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * CONFIG_LAYOUT_GRAVITY becomes config_layout_gravity. The first type that has a resource
     * under that name wins, so a color beats an integer of the same name. Locale.ROOT keeps the
     * lower-casing independent of the device language.
     */
    private int id(StyleConfig config) {
        String name = config.name().toLowerCase(Locale.ROOT);
        for (String type : new String[] {"color", "dimen", "integer", "string"}) {
            int id = resources.getIdentifier(name, type, packageName);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }
}
