/*
 * Thin static wrapper over Context.getColor, which resolves the colour resource with the context's
 * current theme.
 */
package unnamed;

import android.content.Context;

/** Colours read from the context's resources under its theme. */
public final class agv {
    private agv() {}

    /** The colour of the colour resource, resolved against the context's theme. */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
