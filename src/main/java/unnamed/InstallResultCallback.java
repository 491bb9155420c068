/*
 * Completes the shared task with null on an install result whose code is 0, and unregisters the
 * install status listener only if this call was the one that completed it; any other code leaves
 * the task untouched.
 */
package unnamed;

public final class InstallResultCallback implements SuccessListener {
	public final ModuleAvailabilityChecker checker;
	public final ResultCompleter taskSource;
	public final InstallStatusListener listener;

	public InstallResultCallback(ModuleAvailabilityChecker checker, ResultCompleter taskSource, InstallStatusListener listener) {
		this.checker = checker;
		this.taskSource = taskSource;
		this.listener = listener;
	}

	@Override
	public final void onSuccess(Object value) {
		if(((InstallResult)value).code == 0 && this.taskSource.trySetResult(null)) {
			InstallStatusListener listener = this.listener;
			this.checker.moduleManager.unregisterListener(listener);
		}
	}
}
