/*
 * A one-constant enum, so SOURCE_BINDER is the only value to match.
 */
package unnamed;

/** Where server-state metadata is bound from; the fetcher binds cached metadata through SOURCE_BINDER. */
public enum MetadataSource {
    SOURCE_BINDER
}
