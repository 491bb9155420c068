package unnamed;

import android.app.Dialog;

/** State and operations used by CaseRunnable, DialogCancelListener. */
public final class DialogHost {
    public Dialog dialog;
    public Object dismissListener;

    public void onCancel(Dialog arg0) {
    }
}
