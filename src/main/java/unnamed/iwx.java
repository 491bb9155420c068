/*
 * Turns a delivered result into this future's outcome: a Status with a positive code becomes an
 * ApiException, and anything else goes through the converter.
 */
package unnamed;

/** A future of a pending API result, converted by the converter when it is delivered. */
public final class iwx extends nyc {
    private final ims pendingResult;
    private final ncj converter;

    public iwx(ims pendingResult, ncj converter) {
        this.pendingResult = pendingResult;
        this.converter = converter;
    }

    /**
     * Completes with the converted result, or fails if the conversion throws; a status that is
     * not a success fails the future with it.
     */
    void deliver(Object result) {
        // Only codes above zero count as failure here, so a Status with code 0 reaches the
        // converter like any other result.
        if (result instanceof com.google.android.gms.common.api.Status
                && ((com.google.android.gms.common.api.Status) result).getStatusCode() > 0) {
            p(new com.google.android.gms.common.api.ApiException((com.google.android.gms.common.api.Status) result));
            return;
        }
        // A RuntimeException from the converter goes to p instead of escaping the caller of
        // deliver; checked exceptions and errors are not caught here.
        try {
            o(converter.apply(result));
        } catch (RuntimeException e) {
            p(e);
        }
    }
}
