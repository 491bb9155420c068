/*
 * Callers must wait on the returned future rather than expect the data synchronously.
 */
package unnamed;

/** A store of the promotions config; {@link #getData} reads it asynchronously. */
public interface ConfigStore {
    ListenableFuture getData();
}
