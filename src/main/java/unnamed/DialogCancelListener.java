package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Cancel listener whose action depends on caseId. Case 0 exits the process with status 1 when the
 * Boolean target is true. Any other case forwards the cancel to the DialogHost target with its
 * current dialog, and does nothing while that dialog is null.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  private final int caseId;
  public final Object target;

  public DialogCancelListener(Boolean target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    switch (caseId) {
      case 0:
        if (target != null && ((Boolean) target).booleanValue()) {
          System.exit(1);
        }
        break;
      default:
        DialogHost host = (DialogHost) target;
        Dialog hostDialog = host.dialog;
        if (hostDialog != null) {
          host.onCancel(hostDialog);
        }
    }
  }

  public DialogCancelListener(DialogHost host, int caseId) {
    this.caseId = caseId;
    this.target = host;
  }
}
