/*
 * Pairs a delegate feature-highlight callback with a CallbackTracer in two public final fields,
 * and only stores them.
 */
package unnamed;

/** A feature-highlight callback whose calls are traced by the tutorial's {@link CallbackTracer}. */
public final class TracedFeatureHighlightCallback extends FeatureHighlightCallback {
    public final CallbackTracer tracer;
    public final FeatureHighlightCallback delegate;

    public TracedFeatureHighlightCallback(CallbackTracer tracer, FeatureHighlightCallback delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }
}
