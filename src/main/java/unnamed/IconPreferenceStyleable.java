/*
 * Exposes the icon preference's styleable attribute array under two names, ATTRS being the same
 * array as attributes, along with the icon's index.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that the icon preferences read: the icon drawable, at index {@link #ICON}. */
public final class IconPreferenceStyleable {
    private IconPreferenceStyleable() {}

    public static final int[] attributes = R.styleable.IconPreference;
    public static final int[] ATTRS = attributes;
    public static final int ICON = R.styleable.IconPreference_preferenceIcon;
}
