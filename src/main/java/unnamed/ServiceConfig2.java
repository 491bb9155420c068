/*
 * Lite protobuf-style config message for a people-autocomplete client, holding many independent
 * settings in public fields. Its runtime behaviour comes from qkq through the dispatch method a
 * and the default instance made in the static block. withOverrides is its one piece of logic: it
 * makes a field-by-field copy with only the overrides swapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Settings of a people-autocomplete client: its locale and region, which sources and fields it uses, cache timing and ranking. */
public final class ServiceConfig2 extends qkq implements BaseConfig {

    public static final ServiceConfig2 DEFAULT_INSTANCE;
    public int revision;
    public String locale = "";
    public int flavor;
    public String regionCode = "";
    public int sdkLevel;
    public Overrides overrides;
    public int featureLevel;
    public Object extraFlags;
    public boolean enabledFlag;
    public boolean prefetch;
    /**
     * These collections start empty. withOverrides copies their references, so a copy shares these
     * objects with its source.
     */
    public Set<ContactDataType> types = new HashSet<>();
    public RankingConfig rankingConfig = new RankingConfig();
    public long cacheTtl;
    /** The logging parameters logged with this client's results. */
    public LogParams metadata;
    public long cacheTimeout;
    public String accountId = "";
    public String scopeA = "";
    public String scopeB = "";
    public List<String> scopes = new ArrayList<>();
    public boolean fallbackNormalize;
    public long minDelayMs;
    public long maxDelayMs;
    public int eventTypeCode;
    public int sessionType;
    public int autocompleteType;
    public int defaultAutocompleteType;
    public boolean peopleApiEnabled;
    public int clientType;
    public boolean enabled;
    public boolean deviceContactsDisabled;
    public ClientRegistry pageSize;
    public boolean enrichFields;
    public Object features;
    public int sortOrder;
    public int mode;
    public boolean dedupe;
    public boolean useLegacyAccess;
    public boolean exchangeEnabled;
    public boolean warmupEnabled;

    static {
        ServiceConfig2 instance = new ServiceConfig2();
        DEFAULT_INSTANCE = instance;
        qkq.I(ServiceConfig2.class, instance);
    }


    private ServiceConfig2() {
    }

    /**
     * A copy of this config with the overrides replaced; applying a config's own overrides
     * again gives an equal config.
     */
    public ServiceConfig2 withOverrides(Overrides overrides) {
        ServiceConfig2 copy = new ServiceConfig2();
        // Reflection reaches every declared instance field, so a newly added field is copied
        // without editing this loop. Static fields, including DEFAULT_INSTANCE, are skipped.
        for (java.lang.reflect.Field field : ServiceConfig2.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                // A shallow copy: the set, the lists, rankingConfig and other object references
                // are shared, not cloned. Mutating them through the copy also changes this config.
                field.set(copy, field.get(this));
            } catch (IllegalAccessException e) {
                // Wrapped as an unchecked exception so the method keeps a plain signature.
                throw new IllegalStateException(e);
            }
        }
        // Set after the loop so that the copied value of this.overrides is replaced.
        copy.overrides = overrides;
        return copy;
    }

    /** The ranking rules: one for an empty query and one for any other query. */
    public static final class RankingConfig {
        public int emptyQueryRank;
        public int queryRank;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 is not listed and yields null, as does any selector outside 3 to 7.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ServiceConfig2();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ServiceConfig2.class);
            default:
                return null;
        }
    }
}
