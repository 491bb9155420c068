package unnamed;

/** Builder of a suggested contact value: the query it matched, its affinity, size, origin and text. */
public abstract class BaseValueBuilder {
    public abstract void setQuery(QueryInfo query);

    public abstract void setAffinity(AffinityInfo affinity);

    public abstract void setSize(SizeInfo size);

    public abstract void setOriginatingFields(AidSetFactory originatingFields);

    public abstract void setValue(CharSequence value);
}
