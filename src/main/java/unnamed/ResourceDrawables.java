/*
 * A non-instantiable helper. Context.getDrawable throws Resources.NotFoundException for an unknown
 * id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables loaded from resources under the context's theme. */
public final class ResourceDrawables {
    private ResourceDrawables() {}

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
