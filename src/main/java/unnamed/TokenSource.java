/*
 * Single-method interface; the token arrives through the returned pending task, not directly.
 */
package unnamed;

/** Gives the installation auth token, asynchronously. */
public interface TokenSource {
    PendingTask getToken();
}
