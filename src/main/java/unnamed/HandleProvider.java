/*
 * Single accessor giving the Handle on which a scoped store operates.
 */
package unnamed;

/** Provides the storage handle a scoped store works on. */
public interface HandleProvider {
    Handle get();
}
