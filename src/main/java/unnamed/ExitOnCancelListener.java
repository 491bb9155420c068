/*
 * Ends the process with exit status 1 when a dialog is cancelled, but only if the stored flag is
 * TRUE; null or FALSE makes cancellation do nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
  public final Boolean exitOnCancel;

  public ExitOnCancelListener(Boolean exitOnCancel) {
    this.exitOnCancel = exitOnCancel;
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialogInterface) {
    Boolean exit = this.exitOnCancel;
    if (exit != null && exit.booleanValue()) {
      System.exit(1);
    }
  }
}
