/*
 * Ends a job when its future finishes: success asks for no reschedule and failure asks for one,
 * using the service and arguments given at construction.
 */
package unnamed;

/**
 * Closes the language upload job when the upload is done: a finished upload ends the job, a failed
 * one ends it asking to run again.
 */
public final class LanguageSettingCallback implements FutureCallbacks.VoidCallback {
    private final JobServiceBase service;
    private final JobArgs params;

    public LanguageSettingCallback(JobServiceBase service, JobArgs params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void onSuccess() {
        service.jobFinished(params, false);
    }

    @Override
    public void onFailure(Throwable t) {
        service.jobFinished(params, true);
    }
}
