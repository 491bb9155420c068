/*
 * Holds a secure frame's state as public fields: the view, whether obscured touches are warned
 * about, and the warning anchor.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.common.ui.secureframelayout.SecureFrameLayoutView;

/**
 * The behaviour of a secure frame: it drops touches that arrive while another window covers it,
 * and with {@link #warnOnObscuredTouch} shows a message bar at {@link #anchor} saying why.
 */
public final class SecureFrameLayoutViewPeer {
    public SecureFrameLayoutView view;
    /**
     * Warnings stay on unless a caller turns them off.
     */
    public boolean warnOnObscuredTouch = true;
    /** Where the warning is shown; the frame itself by default. */
    public View anchor;
}
