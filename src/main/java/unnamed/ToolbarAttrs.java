/*
 * Exposes two styleable attribute arrays as constants for reading a title toolbar's styled
 * attributes. Indexes into them come from the matching R.styleable index constants.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The attributes that the title toolbar reads: its own (title, subtitle, back button, icons,
 * progress counts) and the toolbar style's, where index 15 is the navigation icon.
 */
public final class ToolbarAttrs {
    private ToolbarAttrs() {}

    public static final int[] TITLE_TOOLBAR = R.styleable.TitleToolbar;
    public static final int[] TOOLBAR = R.styleable.ControlsToolbar;
}
