/*
 * Plain holder of autocomplete parameters in public, mutable fields; the three lists start empty
 * and fieldTypes starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Parameters of a people-autocomplete request: counts, context, field types and providers. */
public class RequestParams extends RequestParamsBase {
    /** Number of results wanted; 0 is invalid. */
    public int requestedCount;
    /** Count used when the request does not set one. */
    public int defaultRequestedCount;
    /** Page type (1 = none); stored minus one in protos. */
    public int pageType;
    /** Context type (0 invalid); stored minus one in protos. */
    public int contextType;
    /** Network mode of the request. */
    public int mode;
    /**
     * This flag and the two below it start false.
     */
    public boolean autocompleteEnabled;
    public boolean prefetchEnabled;
    public boolean skipDeviceContacts;
    /** Contact kinds (email, phone...) the request asks for. */
    public ImmutableSet fieldTypes;
    /** Requested fields; empty means no enrichment. */
    public List fields = new ArrayList();
    /**
     * Both provider lists start empty rather than null, so callers can add to them without a null
     * check.
     */
    public List primaryProviders = new ArrayList();
    public List secondaryProviders = new ArrayList();
}
