/*
 * Collects group metadata fields before building. Each optional slot starts as the shared empty
 * registry and holds a wrapped value once its setter is called; emptyOption and noValueOption are
 * final and stay empty.
 */
package unnamed;

public final class GroupMetadataBuilder extends BaseGroupMetadataBuilder {

    public final ClientRegistry emptyOption;
    public ClientRegistry sizeOption;
    public final ClientRegistry noValueOption;
    public ClientRegistry queryOption;
    public ClientRegistry affinityOption;
    public ClientRegistry provenanceOption;
    public CharSequence displayName;
    public int personLevelPosition;
    public ItemMetadata metadata;

    public GroupMetadataBuilder() {
        EmptyClientRegistry empty = EmptyClientRegistry.INSTANCE;
        this.emptyOption = empty;
        this.sizeOption = empty;
        this.noValueOption = empty;
        this.queryOption = empty;
        this.affinityOption = empty;
        this.provenanceOption = empty;
    }

    @Override
    public final void setQuery(QueryInfo query) {
        // Each setter overwrites its slot, so only the last call for a field counts.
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
