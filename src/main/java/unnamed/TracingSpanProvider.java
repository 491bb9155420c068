/*
 * A single-method interface, so a lambda taking a name can implement it.
 */
package unnamed;

/** Begins the trace spans of one owner. */
public interface TracingSpanProvider {
    TraceSection2 beginSpan(String name);
}
