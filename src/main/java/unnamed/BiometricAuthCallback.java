/*
 * Turns biometric prompt callbacks into a single result for the waiting caller. Errors become a
 * CdcvmAuthFailure and success becomes a CdcvmAuthSuccess, and both are sent through the shared
 * sink. Failed attempts are counted in a counter shared with the caller. Reaching the limit sets a
 * flag that later turns the resulting error into a failure-limit status.
 */
package unnamed;

public final class BiometricAuthCallback extends rf {
    final EventSink sink;
    /**
     * A null value, or a value of zero or less, turns the attempt limit off.
     */
    final Integer maxFailures;
    final FailureCounter failureCounter;
    final LimitFlag limitReached;
    /**
     * Read only when the limit is reached, so its value may be set after this callback is built.
     */
    final TaskHolder resultHolder;

    public BiometricAuthCallback(EventSink sink, Integer maxFailures, FailureCounter failureCounter, LimitFlag limitReached, TaskHolder resultHolder) {
        super();
        this.sink = sink;
        this.maxFailures = maxFailures;
        this.failureCounter = failureCounter;
        this.limitReached = limitReached;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errMsgId) {
        AuthStatus status;
        switch (errorCode) {
            case 5:
                // For code 5, the flag set in onAuthenticationFailed decides between the
                // failure-limit status and a plain dismissal.
                if (this.limitReached.value) {
                    status = AuthStatus.CUSTOM_FAILURE_LIMIT;
                } else {
                    status = AuthStatus.USER_DISMISSED;
                }
                break;
            case 7:
                status = AuthStatus.LOCKOUT_FALLBACK;
                break;
            case 9:
                status = AuthStatus.LOCKOUT_FALLBACK;
                break;
            case 10:
                status = AuthStatus.USER_DISMISSED;
                break;
            case 13:
                status = AuthStatus.NEGATIVE_BUTTON_CLICKED;
                break;
            default:
                status = AuthStatus.ERROR;
                break;
        }

        // Only the statuses at ordinals 4 and 5 carry the platform's error text.
        int ordinal = status.ordinal();
        String errorMessage = ordinal != 4 && ordinal != 5 ? null : errMsgId.toString();

        this.sink.send(new CdcvmAuthFailure(status, errorMessage));
    }

    @Override
    public final void onAuthenticationFailed() {
        Integer max = this.maxFailures;
        if (max == null || max.intValue() <= 0) {
            return;
        }

        FailureCounter counter = this.failureCounter;
        int failures = counter.count;
        ++failures;
        counter.count = failures;
        // With a limit of 3, the third failed attempt makes failures 3, sets the flag and cancels
        // the pending task. Later failures keep counting and cancel again.
        if (failures >= max.intValue()) {
            this.limitReached.value = true;
            AuthTask authTask = (AuthTask) this.resultHolder.value;
            if (authTask != null) {
                authTask.cancel();
            }
        }
    }

    @Override
    public final void onAuthenticationSucceeded(rg authResult) {
        int type = authResult.type;
        // Only type 2 maps to BIOMETRIC; -1 and every other value give UNKNOWN.
        AuthenticationType authenticationType = type != -1
                ? type != 2 ? AuthenticationType.UNKNOWN : AuthenticationType.BIOMETRIC
                : AuthenticationType.UNKNOWN;
        this.sink.send(new CdcvmAuthSuccess(authenticationType));
    }
}
