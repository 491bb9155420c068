/*
 * Static-only holder of the BabView styleable array and the indices of its max-drag and
 * release-threshold attributes, which BabViewPeer passes to getDimension.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes of the bottom action button, in index order: how far it may be dragged, and how far a release must be to count as a drag. */
public final class BabViewStyleable {
    private BabViewStyleable() {
    }

    public static final int[] attrs = R.styleable.BabView;
    public static final int MAX_DRAG = R.styleable.BabView_babMaxDrag;
    public static final int RELEASE_THRESHOLD = R.styleable.BabView_babReleaseThreshold;
}
