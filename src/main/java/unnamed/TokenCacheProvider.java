/*
 * getTokenCache forwards to getRegistry, so an implementer supplies only getRegistry.
 */
package unnamed;

/** Implemented by the application: gives access to its token cache. */
public interface TokenCacheProvider {
    TokenCache getRegistry();

    /** Same as {@link #getRegistry()}. */
    default TokenCache getTokenCache() {
        return getRegistry();
    }
}
