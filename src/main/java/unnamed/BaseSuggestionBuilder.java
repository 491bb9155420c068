/*
 * Holds no state; concrete builders decide what the three setters store and how a suggestion is
 * produced from them.
 */
package unnamed;

/** The base of suggestion builders: the query, affinity and size are set on it. */
public abstract class BaseSuggestionBuilder {
    public abstract void setQuery(QueryInfo query);
    public abstract void setAffinity(AffinityInfo affinity);
    public abstract void setSize(SizeInfo size);
}
