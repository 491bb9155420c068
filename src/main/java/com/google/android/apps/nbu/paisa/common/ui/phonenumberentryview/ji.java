/*
 * Loads a Typeface through the context's Resources, with no caching, so every call asks Resources
 * for the font again.
 */
package com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a font resource ({@link #a}); a missing resource throws Resources.NotFoundException. */
public final class ji {
    private ji() {}

    public static Typeface a(Context context, int fontResId) {
        return context.getResources().getFont(fontResId);
    }
}
