/*
 * Forwards a media scan completion to a stored target, chosen by kind: kind zero calls the
 * listener's finish hook, and any other kind hands the target either a result built from path and
 * uri or an exception.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    private final int kind;
    public final Object target;

    public MediaScanCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (this.kind != 0) {
            Object target = this.target;
            // The scanner passes a null uri when the scan failed, so the path is reported through
            // the exception branch instead.
            if (uri != null) {
                Locks result = new Locks(path, uri.toString(), (char[]) null);
                ((aks) target).b(result);
            } else {
                Throwable t = new MediaScanException(path);
                ((aks) target).c(t);
            }
        } else {
            ((MediaScanListener) this.target).onScanFinished();
        }
    }
}
