/*
 * Wraps one built client configuration as an autocomplete config: the constructor copies each
 * built value into a public final field and, when the cache duration is positive, uses it as the
 * inherited refresh interval. accepts then filters candidate people against the required field
 * types.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The configuration of one Populous client, as the Flutter plugin builds it for a client id sent
 * from Dart (see {@link BasePopulousListener}): the built {@link ClientConfigBuilder} values, read
 * also as the {@link AutocompleteConfig} of the autocomplete backend.
 */
public final class ClientConfigImpl extends AutocompleteConfig {
    public final ClientConfigBuilder.Built values;
    public final int clientId;
    public final int loggingId;
    public final Object logIds;
    /** How long cached results stay usable, in milliseconds; 0 for the library default. */
    public final long cacheDurationMillis;
    /** The most results a query returns; 0 for no limit. */
    public final int maxResults;
    /** The contact fields ({@link FieldType}) results must carry; empty for any. */
    public final Set<?> fieldTypes;
    public final boolean featureEnabled;
    public final boolean optionEnabled;

    public ClientConfigImpl(ClientConfigBuilder.Built values) {
        this.values = values;
        this.clientId = values.clientId;
        this.loggingId = values.loggingId;
        this.logIds = values.logIds;
        this.cacheDurationMillis = values.cacheDurationMillis;
        this.maxResults = values.maxResults;
        // A null set becomes empty, so accepts never iterates null and lets every person through.
        this.fieldTypes = values.fieldTypes == null ? Collections.emptySet() : values.fieldTypes;
        this.featureEnabled = values.featureEnabled;
        this.optionEnabled = values.optionEnabled;
        // Only a positive duration replaces the inherited interval, and 0 keeps the superclass
        // value; for example, 60000 sets it to 60000.
        if (values.cacheDurationMillis > 0) {
            this.refreshIntervalMillis = values.cacheDurationMillis;
        }
    }

    /** Whether a person with these fields may be a result: each required field type must be present. */
    public boolean accepts(PopulousPerson person) {
        // Types other than the phone and email ones impose nothing, and the person is read only
        // when a listed type matches. For example, fieldTypes {EMAIL} and a person with phones but
        // no emails gives false.
        for (Object type : fieldTypes) {
            if ((type == FieldType.PHONE_NUMBER || type == FieldType.PHONE) && person.phones.isEmpty()) {
                return false;
            }
            if (type == FieldType.EMAIL && person.emails.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
