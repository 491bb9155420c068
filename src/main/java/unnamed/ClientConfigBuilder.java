/*
 * A mutable builder in which each setter stores one value and returns this for chaining, while
 * other settings are public fields set directly. build copies a chosen subset into an immutable
 * Built, so later changes to the builder do not alter an existing Built. initialize creates a
 * process-wide default from a builder with only the application set, and compareAndSet keeps
 * whichever default was stored first. Set-valued settings are stored and copied as references, so
 * a mutable set passed in stays shared with every Built made from it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import android.app.Application;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Builds the configuration of a people-data client: its client id, log ids, cache duration,
 * result limit, field types and feature switches, and the application and defaults it is made for.
 */
public final class ClientConfigBuilder {
    /**
     * This field and the public fields down to loader are set directly and all carried into Built.
     */
    public int clientId;
    public Object logIds;
    public int loggingId;
    public String identifier;
    public Application application;
    public Supplier<Object> loader;
    /**
     * The only flag that defaults to true; every other boolean starts false.
     */
    private boolean featureEnabled = true;
    private boolean optionEnabled;
    private long cacheDurationMillis;
    private int maxResults;
    /**
     * Starts as an empty set rather than null, so a Built has a set here unless null is passed to
     * setFieldTypes.
     */
    private Set<?> fieldTypes = Collections.emptySet();

    // Defaults of a people-data client (see ProtoParcelUtils.createDefaultConfig).
    /** Identifier types the client's results may carry. */
    private Set<?> filters = Collections.emptySet();
    /** Which source (a {@link LotDefaults} SOURCE_ constant) serves the client's lookups. */
    private int source;
    /** How long a lookup result stays usable, in milliseconds. */
    private long typeDurationMillis;
    /**
     * Defaults to CONTACT_PREFERRED when setPreference is never called.
     */
    private ContactPreference preference = ContactPreference.CONTACT_PREFERRED;
    private boolean allowNonContact;
    private boolean allowGroups;
    private boolean showCount;
    /** Name verdicts the client opts out of (empty: none). */
    private Set<?> verdict = Collections.emptySet();
    /**
     * Of the public fields from here on, only scores, limit, pageSize, retries, mode and
     * resultState are carried into Built.
     */
    public int streamCount;
    public boolean includeSelf;
    public int pageSize;
    public boolean hideUnknown;
    public boolean showAll;
    public boolean hasPhoto;
    public boolean isActive;
    public boolean enabled;
    public ScoreSet scores;
    public int limit;
    public String firstName;
    public String lastName;
    public boolean allowed;
    public ResultState resultState;
    /**
     * Defaults to SourceMode.DEFAULT, while resultState and scores start as null.
     */
    public SourceMode mode = SourceMode.DEFAULT;
    public boolean maxCount;
    public int minCount;
    public int offset;
    public int step;
    public int timeoutA;
    public int timeoutB;
    public int port;
    public int retries;

    /**
     * Stores the reference as given, so null is accepted and replaces the empty default.
     */
    public ClientConfigBuilder setFilters(Set<?> filters) {
        this.filters = filters;
        return this;
    }

    public ClientConfigBuilder setSource(int source) {
        this.source = source;
        return this;
    }

    /**
     * Stores the lookup-result lifetime in milliseconds, for example 60000 for one minute.
     */
    public ClientConfigBuilder setType(long durationMillis) {
        this.typeDurationMillis = durationMillis;
        return this;
    }

    public ClientConfigBuilder setPreference(ContactPreference preference) {
        this.preference = preference;
        return this;
    }

    public ClientConfigBuilder setAllowNonContact(boolean allow) {
        this.allowNonContact = allow;
        return this;
    }

    public ClientConfigBuilder setAllowGroups(boolean allow) {
        this.allowGroups = allow;
        return this;
    }

    public ClientConfigBuilder setShowCount(boolean show) {
        this.showCount = show;
        return this;
    }

    /**
     * Like setFilters, this keeps the caller's set itself, not a copy.
     */
    public ClientConfigBuilder setVerdict(Set<?> verdict) {
        this.verdict = verdict;
        return this;
    }

    public ClientConfigBuilder setFeatureEnabled(boolean enabled) {
        this.featureEnabled = enabled;
        return this;
    }

    public ClientConfigBuilder setOptionEnabled(boolean enabled) {
        this.optionEnabled = enabled;
        return this;
    }

    public ClientConfigBuilder setCacheDurationMillis(long millis) {
        this.cacheDurationMillis = millis;
        return this;
    }

    public ClientConfigBuilder setMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    /**
     * The set is stored as given and later shared with each Built.
     */
    public ClientConfigBuilder setFieldTypes(Set<?> fieldTypes) {
        this.fieldTypes = fieldTypes;
        return this;
    }

    /** The application's logging client configuration, once {@link #initialize} has set it. */
    public static final AtomicReference<Built> INSTANCE_REF = new AtomicReference<>();

    /** Sets the application's default logging client configuration, if none is set yet. */
    public static void initialize(Application application) {
        // Only the application is set, so every other value in the default keeps the field
        // defaults above.
        ClientConfigBuilder builder = new ClientConfigBuilder();
        builder.application = application;
        // A config is built even when one already exists, and it is discarded if so. For example,
        // initialize(a) followed by initialize(b) leaves a's configuration in place.
        INSTANCE_REF.compareAndSet(null, builder.build());
    }

    public Built build() {
        // Each call makes a new snapshot, so the builder can be changed and built again.
        return new Built(this);
    }

    /** The built, unchangeable configuration. */
    public static final class Built {
        public final int clientId;
        public final Object logIds;
        public final int loggingId;
        public final String identifier;
        public final Application application;
        public final Supplier<Object> loader;
        public final boolean featureEnabled;
        public final boolean optionEnabled;
        public final long cacheDurationMillis;
        public final int maxResults;
        public final Set<?> fieldTypes;
        public final Set<?> filters;
        public final int source;
        public final long typeDurationMillis;
        public final ContactPreference preference;
        public final boolean allowNonContact;
        public final boolean allowGroups;
        public final boolean showCount;
        public final Set<?> verdict;
        public final ScoreSet scores;
        public final int limit;
        public final int pageSize;
        public final int retries;
        public final SourceMode mode;
        public final ResultState resultState;

        /**
         * A field-by-field copy. A new builder field reaches Built only if it is added both here
         * and to Built's fields.
         */
        Built(ClientConfigBuilder b) {
            clientId = b.clientId;
            logIds = b.logIds;
            loggingId = b.loggingId;
            identifier = b.identifier;
            application = b.application;
            loader = b.loader;
            featureEnabled = b.featureEnabled;
            optionEnabled = b.optionEnabled;
            cacheDurationMillis = b.cacheDurationMillis;
            maxResults = b.maxResults;
            fieldTypes = b.fieldTypes;
            filters = b.filters;
            source = b.source;
            typeDurationMillis = b.typeDurationMillis;
            preference = b.preference;
            allowNonContact = b.allowNonContact;
            allowGroups = b.allowGroups;
            showCount = b.showCount;
            verdict = b.verdict;
            scores = b.scores;
            limit = b.limit;
            pageSize = b.pageSize;
            retries = b.retries;
            mode = b.mode;
            resultState = b.resultState;
        }
    }
}
