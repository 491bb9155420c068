/*
 * A single-method interface giving access to an AsyncResult; implementations decide when it
 * completes.
 */
package unnamed;

/** Gives the future that completes when app startup is over. */
public interface StartupFutureProvider {
    AsyncResult getStartupFuture();
}
