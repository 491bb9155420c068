/*
 * Resolves a font resource id to a Typeface through Resources.getFont where the platform provides
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;

/** Loads font resources. */
public final class ji {
    private ji() {}

    /**
     * The typeface of font resource {@code id}. Font resources need Android 8; before that this
     * throws {@link Resources.NotFoundException}.
     */
    public static Typeface a(Context context, int id) {
        // Resources.getFont was added at SDK level 26.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getResources().getFont(id);
        }
        // The id appears in hex, so an id of 255 reads #0xff.
        throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id)
                + " could not be loaded before API 26");
    }
}
