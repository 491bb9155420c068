/*
 * A FrameLayout subclass for the pairing-discover panel that adds only the standard view
 * constructors.
 */
package com.google.android.apps.nbu.paisa.user.pairingdiscover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pairing-discover panel of the home screen; views with a SlideViewBehavior follow it while it
 * is dragged.
 */
public class PairingDiscoverView extends FrameLayout {
    public PairingDiscoverView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor to pass XML attributes.
     */
    public PairingDiscoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
