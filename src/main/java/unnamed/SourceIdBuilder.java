/*
 * Collects a contact's source details through public fields and chained setters, then build wraps
 * the stored source type in a SourceId.
 */
package unnamed;

import java.util.List;

/** Builds the source id of a contact: its kind and type, contact id, keys and flags. */
public final class SourceIdBuilder {
    public int sourceKind;
    public String contactId;
    public boolean primary;
    public boolean localPromotion;
    private Object sourceType;
    private List keys;

    public SourceIdBuilder setSourceType(Object sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SourceIdBuilder setKeys(List keys) {
        this.keys = keys;
        return this;
    }

    public SourceId build() {
        // A null source type gives a SourceId with a null type; a non-Enum object fails this cast.
        return new SourceId((Enum<?>) sourceType);
    }
}
