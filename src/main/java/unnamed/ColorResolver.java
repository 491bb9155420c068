/*
 * Turns an id into a colour int, first trying it as a theme attribute and otherwise reading it as
 * a colour resource.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Colours from colour resources, or from theme attributes that point at a colour. */
public final class ColorResolver {
    private ColorResolver() {}

    /** The colour of a colour resource under the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /**
     * The colour that an id names: a theme attribute is looked up in the theme first; a colour
     * resource is read directly.
     */
    public static int resolve(Context context, int id) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so a nonzero resourceId points at a colour resource,
        // while zero means data already holds the literal colour.
        if (context.getTheme().resolveAttribute(id, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(id);
    }
}
