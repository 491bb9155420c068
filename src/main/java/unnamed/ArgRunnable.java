/*
 * Runs one of three fixed camera actions on a target object, so a single Runnable class can carry
 * any of them to another thread.
 */
package unnamed;

/**
 * A camera step posted to another thread, chosen by {@code caseId}: 15 releases the preview
 * texture of a {@link Camera2Impl}, 16 starts its media recorder once the recording session is
 * configured, 17 releases the preview texture of a {@link CameraXController}.
 */
public final class ArgRunnable implements Runnable {
    private final Object target;
    private final int caseId;

    public ArgRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // The target is cast to the type that the case needs; a target of another type throws
        // ClassCastException when the task runs, not when it is built.
        switch (caseId) {
            case 15:
                ((Camera2Impl) target).textureEntry.release();
                return;
            case 16:
                ((Camera2Impl) target).mediaRecorder.start();
                return;
            case 17:
                ((CameraXController) target).textureEntry.release();
                return;
            default:
                // Any case id other than 15, 16 or 17 fails here when the task runs.
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
