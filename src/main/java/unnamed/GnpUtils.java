/*
 * Static helpers that read an HttpResult through isFailure, isPermanent, getFailureType and
 * getException, plus a factory for the registration client.
 */
package unnamed;

import java.util.List;

/** Shared helpers for GNP results and the FCM registration client. */
public final class GnpUtils {
    private GnpUtils() {}

    /** Builds the FCM registration client over a proto file store. */
    public static FcmRegistrationClient createRegistrationClient(ProtoSerializer serializer,
            CorruptionHandler corruptionHandler, List dataSources, TaskExecutor executor,
            FileProducer fileProducer) {
        return new FcmRegistrationClient();
    }

    /** The failure type of a failed result, or null for a success. */
    public static FailureType asFailure(HttpResult result) {
        return result.isFailure() ? result.getFailureType() : null;
    }

    /** A failed result has no value: throws with the failure's cause. */
    public static Object getValue(HttpResult result) {
        if (result.isFailure()) {
            // The message includes describe(result) and the result's exception becomes the cause,
            // so stack traces keep the original failure.
            throw new IllegalStateException("No value in failed result: " + describe(result),
                    result.getException());
        }
        return null;
    }

    /** The error of a failed result (its cause). */
    public static Object getError(HttpResult result) {
        if (!result.isFailure()) {
            // A success has no error, so this throws at once.
            throw new IllegalStateException("No error in successful result");
        }
        return result.getException();
    }

    /** A short text form: the kind of result, its failure type and cause. */
    public static String describe(HttpResult result) {
        if (!result.isFailure()) {
            return "Success";
        }
        // For example, a permanent failure with type T and cause e gives "PermanentFailure(type=T,
        // cause=e)", and a null cause prints as null.
        return (result.isPermanent() ? "PermanentFailure" : "TransientFailure")
                + "(type=" + result.getFailureType() + ", cause=" + result.getException() + ")";
    }

    /** The cause of a failed result, or null. */
    public static Throwable getErrorOrNull(HttpResult result) {
        // Unlike getError, this returns null for a success instead of throwing.
        return result.isFailure() ? result.getException() : null;
    }
}
