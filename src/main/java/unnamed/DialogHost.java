/*
 * Holds a dialog and its two listeners in public fields that callers set directly, with no checks.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Owns a dialog and forwards its cancel and dismiss events: {@link #onCancel} passes a cancel on
 * to the cancel listener, and {@link #dismissListener} is told when the dialog goes away.
 */
public final class DialogHost {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Does nothing while no cancel listener is set. The listener receives the dialog passed in as
     * the argument, not the dialog held in the field.
     */
    public void onCancel(Dialog dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
