/*
 * Declares three setters, for query, affinity and size, that a concrete builder implements; it
 * holds no state of its own.
 */
package unnamed;

/** The base of GroupMetadataBuilder; subclasses supply the abstract operations. */
public abstract class BaseGroupMetadataBuilder {
    public abstract void setQuery(QueryInfo query);

    public abstract void setAffinity(AffinityInfo affinity);

    public abstract void setSize(SizeInfo size);
}
