/*
 * A one-method contract whose c starts the work and hands back its nyj future.
 */
package unnamed;

/** Starts an asynchronous operation: {@link #c} returns its future. */
public interface lfj {
    nyj c();
}
