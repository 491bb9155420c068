/*
 * When the tracked task is cancelled, fails the shared task with an ApiUnavailableException
 * carrying status code 16, and unregisters the install status listener only when this call
 * actually completed the task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ModuleFailureCallback implements CanceledListener {
	public final ModuleAvailabilityChecker checker;
	public final ResultCompleter taskSource;
	public final InstallStatusListener listener;

	public ModuleFailureCallback(ModuleAvailabilityChecker checker, ResultCompleter taskSource, InstallStatusListener listener) {
		this.checker = checker;
		this.taskSource = taskSource;
		this.listener = listener;
	}

	@Override
	public final void onFailure() {
		ApiUnavailableException exception = new ApiUnavailableException(new Status(16, null, null, null));
		if(this.taskSource.trySetException(exception)) {
			InstallStatusListener listener = this.listener;
			this.checker.moduleManager.unregisterListener(listener);
		}
	}
}
