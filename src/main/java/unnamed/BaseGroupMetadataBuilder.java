package unnamed;

/** The base of GroupMetadataBuilder; subclasses supply the abstract operations. */
public abstract class BaseGroupMetadataBuilder {
    public abstract void setQuery(QueryInfo query);  // OV GroupMetadataBuilder.java:32

    public abstract void setAffinity(AffinityInfo affinity);  // OV GroupMetadataBuilder.java:37

    public abstract void setSize(SizeInfo size);  // OV GroupMetadataBuilder.java:42
}
