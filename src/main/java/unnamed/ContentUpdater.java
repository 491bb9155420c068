/*
 * Contract for applying a transform to stored content, with the work run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Updates stored content with a transform that returns the new content asynchronously. */
public interface ContentUpdater {
    nyj update(nwn transform, Executor executor);
}
