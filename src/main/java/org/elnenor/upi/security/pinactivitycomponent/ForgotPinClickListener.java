/*
 * Forwards a forgot-PIN click to the owner's onForgotPinAction, read at click time so a later-set
 * action still runs and a null one does nothing.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.View;

public class ForgotPinClickListener implements View.OnClickListener {
    public final PinFragment owner;

    public ForgotPinClickListener(PinFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Runnable onForgotPinAction = owner.onForgotPinAction;
        if (onForgotPinAction != null) onForgotPinAction.run();
    }
}
