/*
 * Single-method contract: a context wrapper returns its activity's component, untyped.
 */
package unnamed;

/** A context wrapper that hands out its activity's component. */
public interface ActivityComponentProvider {
    Object component();
}
