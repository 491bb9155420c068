/*
 * Tries a provider install for a context and reports the result as an Outcome instead of throwing.
 * An Exception from imb.a becomes an ExceptionOutcome tagged PROVIDER_INSTALLER_EXCEPTION, success
 * becomes SuccessOutcome, and a FailedOutcome is logged with its cause before it is returned.
 */
package unnamed;

import android.content.Context;

public final class ProviderInstallerImpl implements ProviderInstaller {
    private static final nov logger;

    @Override
    public final Outcome installProvider(Context context) {
        // A null context throws NullPointerException here, before any install is tried.
        context.getClass();

        Object result;
        try {
            imb.a(context);
            result = new SuccessOutcome(see.a);
        } catch (Exception failure) {
            FailureType exceptionCause = FailureType.PROVIDER_INSTALLER_EXCEPTION;
            result = new ExceptionOutcome(failure, exceptionCause);
        }

        if (result instanceof FailedOutcome) {
            FailedOutcome failed = (FailedOutcome) result;
            String message = "Failed to install GMS provider";
            ActivityContextProvider.logWithCause(logger.c(), message, failed.cause());
        }

        return (Outcome) result;
    }

    static {
        nov created = nov.h("");
        logger = created;
    }
}
