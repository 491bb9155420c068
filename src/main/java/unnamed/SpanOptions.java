/*
 * Single-constant enum, so DEFAULT is the only option a span can be opened with.
 */
package unnamed;

/** How a trace span is opened; {@link #DEFAULT} is a plain section. */
public enum SpanOptions {
    DEFAULT
}
