/*
 * Abstract immutable candidate whose key, field list and features are fixed; a change of features
 * goes through withFeatures, and toResult turns a candidate into a per-account result item.
 */
package unnamed;

import java.util.List;

/** A contact that may be suggested: its key, fields and scoring features. */
public abstract class ContactCandidate {
    public final Object key;
    public final List<ContactField> fields;
    public final Object features;

    protected ContactCandidate(Object key, List<ContactField> fields, Object features) {
        this.key = key;
        this.fields = fields;
        this.features = features;
    }

    /** The same candidate with other features. */
    public abstract ContactCandidate withFeatures(Object features);

    /** The suggestion result of this candidate for an account. */
    public abstract ResultItem toResult(String accountName, Object scoringInput, boolean enabled);
}
