/*
 * Single-method interface whose b takes no arguments and returns an nyj.
 */
package unnamed;

/** Starts an asynchronous operation: {@link #b} returns its future. */
public interface jnc {
    nyj b();
}
