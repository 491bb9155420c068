package unnamed;

/** A future of a pending API result, converted by the converter when it is delivered. */
public final class iwx extends nyc {
    private final ims pendingResult;
    private final ncj converter;

    public iwx(ims pendingResult, ncj converter) {
        this.pendingResult = pendingResult;
        this.converter = converter;
    }

    /** Completes with the converted result, or fails if the conversion throws. */
    void deliver(Object result) {
        try {
            o(converter.apply(result));
        } catch (RuntimeException e) {
            p(e);
        }
    }
}
