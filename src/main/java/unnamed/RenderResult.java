/*
 * Two outcomes: success, or a failure without a known cause.
 */
package unnamed;

/** The outcome of rendering a promotion. */
public enum RenderResult {
    SUCCESS,
    FAILED_UNKNOWN
}
