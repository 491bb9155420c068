package unnamed;

/** The base suggestion builder type. */
public abstract class BaseSuggestionBuilder {
    public abstract void setQuery(QueryInfo query);
    public abstract void setAffinity(AffinityInfo affinity);
    public abstract void setSize(SizeInfo size);
}
