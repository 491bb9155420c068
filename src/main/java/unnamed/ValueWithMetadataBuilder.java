/*
 * Collects a value with its metadata and builds a ValueWithMetadataImpl; value and metadata are
 * required and the rest are optional. Optional slots default to the shared empty registry, and
 * getMetadata reports metadata as an optional registry.
 */
package unnamed;

public final class ValueWithMetadataBuilder extends BaseValueWithMetadataBuilder {

    private CharSequence value;
    public CharSequence displayName;
    public CharSequence label;
    public ItemMetadata metadata;
    private ClientRegistry sizeOption;
    public ClientRegistry isBoostedOption;
    private ClientRegistry queryOption;
    private ClientRegistry affinityOption;
    public ClientRegistry provenanceOption;

    public  ValueWithMetadataBuilder() {
        EmptyClientRegistry empty = EmptyClientRegistry.INSTANCE;
        this.sizeOption = empty;
        this.isBoostedOption = empty;
        this.queryOption = empty;
        this.affinityOption = empty;
        this.provenanceOption = empty;
    }

    @Override
    public final void setQuery(QueryInfo query) {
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

    @Override
    protected final ValueWithMetadata buildValue() {
        // Both missing fields are named in one message; with neither set, it reads Missing
        // required properties: value metadata.
        if (value == null || metadata == null) {
            StringBuilder sb = new StringBuilder();
            if (value == null) {
                sb.append(" value");
            }
            if (metadata == null) {
                sb.append(" metadata");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // displayName and label may be null, since no check is made on them.
        return new ValueWithMetadataImpl(sizeOption, value, displayName, label, metadata, isBoostedOption,
                queryOption, affinityOption, provenanceOption);
    }

    @Override
    protected final ClientRegistry getMetadata() {
        ItemMetadata metadata = this.metadata;
        if (metadata == null) {
            // Unset metadata gives the empty registry rather than null.
            return EmptyClientRegistry.INSTANCE;
        }
        return ClientRegistry.of(metadata);
    }

    @Override
    public final void setMetadata(ItemMetadata metadata) {
        // Unlike setValue, this accepts null, which clears metadata; buildValue then reports it as
        // missing.
        this.metadata = metadata;
    }

    @Override
    public final void setValue(CharSequence value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }
}
