/*
 * Collects the parts of a value entry. Optional slots start as the shared empty registry and are
 * filled by wrapping, plain fields hold position, identity and name, and the setters require
 * originatingFields and value to be non-null.
 */
package unnamed;

public final class ValueBuilder extends BaseValueBuilder {

    public final ClientRegistry emptyOption;
    public ClientRegistry sizeOption;
    public final ClientRegistry noValueOption;
    public ClientRegistry queryOption;
    public ClientRegistry affinityOption;
    public ClientRegistry provenanceOption;
    public int position;
    public AidSetFactory originatingFields;
    public CharSequence value;
    public ItemMetadata metadata;
    public PersonIdentity identity;
    public String name;

    public ValueBuilder() {
        EmptyClientRegistry empty = EmptyClientRegistry.INSTANCE;
        emptyOption = empty;
        sizeOption = empty;
        noValueOption = empty;
        queryOption = empty;
        affinityOption = empty;
        provenanceOption = empty;
    }

    @Override
    public final void setQuery(QueryInfo query) {
        queryOption = ClientRegistry.wrap(query);
    }

    @Override
    public final void setAffinity(AffinityInfo affinity) {
        affinityOption = ClientRegistry.wrap(affinity);
    }

    @Override
    public final void setSize(SizeInfo size) {
        sizeOption = ClientRegistry.wrap(size);
    }

    @Override
    public final void setOriginatingFields(AidSetFactory originatingFields) {
        // Null is refused at once with a message naming the field, unlike the optional setters
        // above, which wrap their argument.
        if (originatingFields == null) {
            throw new NullPointerException("Null originatingFields");
        }
        this.originatingFields = originatingFields;
    }

    @Override
    public final void setValue(CharSequence value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

}
