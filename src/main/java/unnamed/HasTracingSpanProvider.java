/*
 * Single accessor returning the TracingSpanProvider of the screen's spans.
 */
package unnamed;

/** A screen that hands out where its trace spans come from. */
public interface HasTracingSpanProvider {
    TracingSpanProvider getTracingSpanProvider();
}
