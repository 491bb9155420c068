/*
 * One method, which the application implements to return its FlagStore.
 */
package unnamed;

/** Implemented by the application: gives access to its flag store. */
public interface FlagStoreProvider {
    FlagStore getFlags();
}
