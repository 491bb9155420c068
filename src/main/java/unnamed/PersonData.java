/*
 * Holds one lookup result: fields come from the map given at construction, while metadata and
 * scores are added later through put calls and read back as optional results. The query decides
 * the kind: a present query proto with kind case 1 is a field query and case 2 a group query; an
 * absent query is neither.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A person found by a lookup: the query that found them, their fields by target key, and the
 * metadata and scores of those fields and of the queried group.
 */
public final class PersonData {
    public final OptionalResult query;
    private final Map<String, List> fieldsByKey;
    /**
     * Keyed by field or group object, so lookups rely on those objects' equals and hashCode; a
     * later put with the same key replaces the earlier value.
     */
    private final Map<Object, FieldMetadata> metadata = new HashMap<>();
    private final Map<Object, FieldScoreData> scores = new HashMap<>();

    public PersonData(OptionalResult query, Map<String, List> fieldsByKey) {
        this.query = query;
        this.fieldsByKey = fieldsByKey;
    }

    public List fieldsFor(Object key) {
        List fields = fieldsByKey.get(key);
        // A missing key yields an empty list rather than null, so callers can iterate directly.
        return fields == null ? Collections.emptyList() : fields;
    }

    public void putMetadata(Object fieldOrGroup, FieldMetadata data) {
        metadata.put(fieldOrGroup, data);
    }

    public void putScore(PersonField field, FieldScoreData data) {
        scores.put(field, data);
    }

    public OptionalResult metadataFor(PersonField field) {
        FieldMetadata data = metadata.get(field);
        return data == null ? OptionalResult.absent() : OptionalResult.of(data);
    }

    public OptionalResult metadataForGroup(GroupProto group) {
        FieldMetadata data = metadata.get(group);
        return data == null ? OptionalResult.absent() : OptionalResult.of(data);
    }

    public OptionalResult scoreDataFor(PersonField field) {
        FieldScoreData data = scores.get(field);
        return data == null ? OptionalResult.absent() : OptionalResult.of(data);
    }

    public boolean isFieldQuery() {
        return query.isPresent() && ((QueryProto) query.get()).kindCase == 1;
    }

    public boolean isGroupQuery() {
        return query.isPresent() && ((QueryProto) query.get()).kindCase == 2;
    }
}
