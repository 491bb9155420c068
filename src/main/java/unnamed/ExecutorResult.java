/*
 * Wraps a Flutter Result so that every reply, whether success, error or not-implemented, is handed
 * as a task to the owning GservicesPlugin's callbackExecutor. The delegate is never called on the
 * caller's thread.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

public final class ExecutorResult implements Result {
    final Result delegate;

    final GservicesPlugin owner;

    public ExecutorResult(GservicesPlugin gservicesPlugin, Result result) {
        delegate = result;
        owner = gservicesPlugin;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        owner.callbackExecutor.execute(new DispatchTask2(delegate, errorCode, errorMessage, errorDetails, 6));
    }

    @Override
    public final void notImplemented() {
        owner.callbackExecutor.execute(new CloseTask(delegate, 11));
    }

    @Override
    public final void success(Object obj) {
        owner.callbackExecutor.execute(new SuccessTask(delegate, obj, 13));
    }
}
