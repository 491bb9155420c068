/*
 * Carries the activity and the remediation that a dialog request needs.
 */
package unnamed;

import android.app.Activity;

/**
 * Asks Play to show, over {@link #activity}, the dialog that mends an error: {@link #type} 4 is
 * the remediation of a standard request's error.
 */
public final class RemediationDialogRequest {
    public static final int TYPE_REMEDIATION = 4;

    public final Activity activity;
    public final Object remediation;
    public final int type;

    public RemediationDialogRequest(Activity activity, Remediation remediation) {
        this.activity = activity;
        this.remediation = remediation;
        // The type is always 4 here, because the only constructor takes a Remediation.
        this.type = TYPE_REMEDIATION;
    }
}
