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
    public int clientId;
    public Object logIds;
    public int loggingId;
    public String identifier;
    public Application application;
    public Supplier<Object> loader;
    private boolean featureEnabled = true;
    private boolean optionEnabled;
    private long cacheDurationMillis;
    private int maxResults;
    private Set<?> fieldTypes = Collections.emptySet();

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

    public ClientConfigBuilder setFieldTypes(Set<?> fieldTypes) {
        this.fieldTypes = fieldTypes;
        return this;
    }

    /** The application's logging client configuration, once {@link #initialize} has set it. */
    public static final AtomicReference<Built> INSTANCE_REF = new AtomicReference<>();

    /** Sets the application's default logging client configuration, if none is set yet. */
    public static void initialize(Application application) {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        builder.application = application;
        INSTANCE_REF.compareAndSet(null, builder.build());
    }

    public Built build() {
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
        }
    }
}
