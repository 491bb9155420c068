/*
 * Runnable whose case id picks its action: only id 18 acts, casting the target to CameraController
 * and releasing its flutterTexture. Any other id runs as a no-op.
 */
package unnamed;

/** A camera controller step run on the UI thread; 18 releases the preview texture on disposal. */
public final class ActionRunnable implements Runnable {
    private final Object target;
    private final int caseId;

    public ActionRunnable(Object target, int caseId, Object unused) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 18) {
            ((CameraController) target).flutterTexture.release();
        }
    }
}
