/*
 * Reacts to task completion, success or failure, with one of thirteen bodies chosen by the handler
 * id. Several ids reply on a method channel with TRUE, or with an error coded by operation name.
 * One maps audit-log failures to a message and one completes or fails a sign-out. The rest run a
 * Runnable, count down a latch or close a resource handle. onComplete runs for both outcomes, so
 * each body that cares checks isSuccessful itself.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

public final class TaskCompleteCallback implements CompleteListener {
    // Selects which callback body runs.
    private final int handlerId;
    public final Object target;

    public TaskCompleteCallback(AuthManager authManager, int i) {
        this.handlerId = i;
        this.target = authManager;
    }

    public TaskCompleteCallback(Object target, int i) {
        this.handlerId = i;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.handlerId) {
            case 0:
                ((UpdateResultCallback) this.target).succeed(task.isSuccessful());
                return;
            case 1:
                boolean isSuccessful = task.isSuccessful();
                MethodChannel.Result result = (MethodChannel.Result) this.target;
                if (isSuccessful) {
                    result.success(AuditLogPlugin.SUCCESS_RESPONSE);
                    return;
                }
                // The message comes from the exception first, then from cancellation, else it
                // stays empty. Status 24500 becomes REQUEST_NOT_ALLOWED, and other API status
                // codes go through ParcelHelper.getStatusCodeString. For example, a canceled task
                // with no exception gives "Task was canceled.".
                String message = "";
                if (task.getException() != null) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiUnavailableException) {
                        int statusCode = ((ApiUnavailableException) exception).getStatusCode();
                        message = statusCode == 24500 ? "REQUEST_NOT_ALLOWED" : ParcelHelper.getStatusCodeString(statusCode);
                    } else {
                        message = exception.getMessage();
                    }
                } else if (((CancellableTask) task).canceled) {
                    message = "Task was canceled.";
                }
                result.error("logAuditRecordError", message, null);
                return;
            case 2:
                boolean isSuccessful2 = task.isSuccessful();
                MethodChannel.Result result2 = (MethodChannel.Result) this.target;
                if (isSuccessful2) {
                    result2.success(Boolean.TRUE);
                    return;
                } else {
                    // Cases 2 through 6 share this shape and differ only in the error code. Their
                    // details argument is an empty string rather than null.
                    result2.error("Phenotype.unregister", task.getException().getMessage(), "");
                    return;
                }
            case 3:
                boolean isSuccessful3 = task.isSuccessful();
                MethodChannel.Result result3 = (MethodChannel.Result) this.target;
                if (isSuccessful3) {
                    result3.success(Boolean.TRUE);
                    return;
                } else {
                    result3.error("Phenotype.register", task.getException().getMessage(), "");
                    return;
                }
            case 4:
                boolean isSuccessful4 = task.isSuccessful();
                MethodChannel.Result result4 = (MethodChannel.Result) this.target;
                if (isSuccessful4) {
                    result4.success(Boolean.TRUE);
                    return;
                } else {
                    result4.error("Phenotype.setExternalExperimentIds", task.getException().getMessage(), "");
                    return;
                }
            case 5:
                boolean isSuccessful5 = task.isSuccessful();
                MethodChannel.Result result5 = (MethodChannel.Result) this.target;
                if (isSuccessful5) {
                    result5.success(Boolean.TRUE);
                    return;
                } else {
                    result5.error("Phenotype.setFlagOverride", task.getException().getMessage(), "");
                    return;
                }
            case 6:
                boolean isSuccessful6 = task.isSuccessful();
                MethodChannel.Result result6 = (MethodChannel.Result) this.target;
                if (isSuccessful6) {
                    result6.success(Boolean.TRUE);
                    return;
                } else {
                    result6.error("Phenotype.commit", task.getException().getMessage(), "");
                    return;
                }
            case 7:
                boolean isSuccessful7 = task.isSuccessful();
                AuthManager authManager = (AuthManager) this.target;
                // Success completes the sign-out with null. Failure fails it with code "status".
                if (isSuccessful7) {
                    authManager.completeSignOut(null);
                    return;
                } else {
                    authManager.failSignOut("status", "Failed to signout.");
                    return;
                }
            case 8:
                ((Runnable) this.target).run();
                return;
            case 9:
                ((Runnable) this.target).run();
                return;
            case 10:
                ((CountDownLatch) this.target).countDown();
                return;
            case 11:
                ((ResourceHandle) this.target).close();
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }
}
