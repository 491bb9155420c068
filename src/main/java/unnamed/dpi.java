/*
 * Callback taking a dpj subscription holder; implementations decide what a does.
 */
package unnamed;

/** An interface with {@code a}. */
public interface dpi {
    void a(dpj subscription);
}
