/*
 * A functional interface that takes a package name and returns an nyj for the sync.
 */
package unnamed;

/** Syncs the configuration of a package. */
public interface ConfigSyncer {
    nyj sync(String packageName);
}
