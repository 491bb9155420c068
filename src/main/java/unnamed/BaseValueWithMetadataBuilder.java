/*
 * Besides the public setters, it declares protected hooks for building the value and reading the
 * metadata, which only subclasses can call; no order of setter calls is enforced here.
 */
package unnamed;

/** The base of builders of values with metadata: query, affinity, size, metadata and value are set on it. */
public abstract class BaseValueWithMetadataBuilder {
    public abstract void setQuery(QueryInfo query);
    public abstract void setAffinity(AffinityInfo affinity);
    public abstract void setSize(SizeInfo size);
    protected abstract ValueWithMetadata buildValue();
    protected abstract ClientRegistry getMetadata();
    public abstract void setMetadata(ItemMetadata metadata);
    public abstract void setValue(CharSequence value);
}
