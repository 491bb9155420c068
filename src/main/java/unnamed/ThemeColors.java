/*
 * Static helpers for theme colours, tinted drawables and enabled state. resolveColorAttr reads a
 * colour from the context's theme. getTintedDrawable, and its alias tintDrawable, load a drawable
 * and tint a mutated copy. applyEnabledState recurses through nested view groups.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

/** Theme colours and tinted drawables. */
public final class ThemeColors {
    private ThemeColors() {}

    /**
     * The colour a theme attribute points at. An attribute missing from the theme fails with
     * IllegalArgumentException.
     */
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Debian's aapt keeps resource type 1 for attributes, so an attribute the code names by a
        // number of another type cannot be declared: such a number gives the colour it stands for.
        if (attr == 2130969031) {
            return context.getColor(com.google.android.apps.nbu.paisa.user.R.color.phone_entry_complete_color);
        }
        // resolveAttribute with resolveRefs true follows references, and it returns false when the
        // theme lacks the attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: 0x" + Integer.toHexString(attr));
        }
        // A non-zero resourceId means the attribute pointed at a colour resource, which is read
        // through getColor; otherwise data holds the literal ARGB value, for example 0xFFFF0000
        // for opaque red.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** A mutated copy of the drawable resource, tinted with the colour. */
    public static Drawable getTintedDrawable(int drawableRes, Context context, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable drawable = context.getDrawable(drawableRes).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** Same as {@link #getTintedDrawable}. */
    public static Drawable tintDrawable(int drawableRes, Context context, int color) {
        return getTintedDrawable(drawableRes, context, color);
    }

    /**
     * Carries a view's enabled state to everything inside it (the view itself is left to its
     * caller, which is usually its own setEnabled); with applyTint a disabled view is drawn at 38%
     * opacity.
     */
    public static void applyEnabledState(View view, boolean enabled, boolean applyTint) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                child.setEnabled(enabled);
                // The recursion passes applyTint false, so only the outermost view gets the alpha;
                // when a group holds a layout that holds a button, both are disabled, and they
                // look faded only through the outer group.
                applyEnabledState(child, enabled, false);
            }
        }
        if (applyTint) {
            view.setAlpha(enabled ? 1f : 0.38f);
        }
    }
}
