/*
 * Settles the shared task from install status events: state 4 completes it with null, states 3 and
 * 5 fail it with an ApiUnavailableException, and every other state returns without touching it so
 * the task stays pending. The listener unregisters itself from the module manager only when its
 * own trySet call succeeds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ModuleStatusListener implements InstallStatusListener {
	final ResultCompleter taskSource;
	final ModuleAvailabilityChecker checker;

	public ModuleStatusListener(ModuleAvailabilityChecker checker, ResultCompleter taskSource) {
		this.taskSource = taskSource;
		this.checker = checker;
	}

	@Override
	public final void onStatus(ModuleStatusEvent event) {
		int state = event.state;
		int errorCode;
		if(state != 3) {
			if(state != 4) {
				if(state != 5) {
					return;
				}
			} else {
				if(this.taskSource.trySetResult(null)) {
					this.checker.moduleManager.unregisterListener(this);
				}

				return;
			}
		}

		// Cancelled installs report status 16; failures without a code fall back to 13.
		if(state == 3) {
			errorCode = 16;
		} else {
			errorCode = event.errorCode;
			if(errorCode == 0) {
				errorCode = 13;
			}
		}

		if(this.taskSource.trySetException(new ApiUnavailableException(new Status(errorCode, null, null, null)))) {
			this.checker.moduleManager.unregisterListener(this);
		}
	}
}
