/*
 * Collects suggestion fields. The size, query and affinity slots start as the shared empty
 * registry and hold wrapped values once set, while emptyOption and noValueOption are final and
 * stay empty.
 */
package unnamed;

public final class SuggestionBuilder extends BaseSuggestionBuilder {

    public final ClientRegistry emptyOption;
    public ClientRegistry sizeOption;
    public final ClientRegistry noValueOption;
    public ClientRegistry queryOption;
    public ClientRegistry affinityOption;
    public CharSequence displayName;
    public ItemMetadata metadata;

    public SuggestionBuilder() {
        EmptyClientRegistry empty = EmptyClientRegistry.INSTANCE;
        this.emptyOption = empty;
        this.sizeOption = empty;
        this.noValueOption = empty;
        this.queryOption = empty;
        this.affinityOption = empty;
    }

    @Override
    public final void setQuery(QueryInfo query) {
        // A later call replaces the earlier value, and this builder does no null check of its own.
        this.queryOption = ClientRegistry.wrap(query);
    }

    @Override
    public final void setAffinity(AffinityInfo affinity) {
        this.affinityOption = ClientRegistry.wrap(affinity);
    }

    @Override
    public final void setSize(SizeInfo size) {
        this.sizeOption = ClientRegistry.wrap(size);
    }

}
