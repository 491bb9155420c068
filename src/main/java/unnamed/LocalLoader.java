/*
 * Leaves every step to subclasses. addParams and enrichParams fill maps, buildResult and
 * buildResponse turn a map into output, load takes the request data, and loadFallback returns a
 * Future2 for the fallback source. The public fields have no initializer, so each stays null or
 * false until assigned.
 */
package unnamed;

import java.util.Map;

/**
 * Base of the loaders that assemble a report/response from a parameter map; subclasses supply
 * the parameters and build the result.
 */
public abstract class LocalLoader {
    public EventLogger eventLogger;
    public EventLogger logger;
    /** Collects the signal statistics that go into each report. */
    public StatsSource holder;
    public ValueHolder valueHolder;
    /** Told the id of each request the loader gets. */
    public RequestListener listener;
    /** Decides which requests the loader serves. */
    public RequestValidator validator;
    /** Where the loader's stored response is read from. */
    public ResponseStore store;
    public boolean fallbackEnabled;

    /** Adds this loader's parameters to the map. */
    public abstract void addParams(Map params);

    /** Adds derived parameters to the collected stats. */
    public abstract void enrichParams(Map stats);

    /**
     * Takes the same raw Map form as addParams, so keys and value types are whatever the
     * subclasses agree on.
     */
    public abstract Object buildResult(Map params);

    public abstract Object buildResponse(Map params);

    public abstract void load(Options options, byte[] data, boolean primary);

    /** Loads from the fallback source after a failure. */
    public abstract Future2 loadFallback();

    /** Told about each request a loader gets. */
    public interface RequestListener {
        void onRequest(Object requestId);
    }

    /** Accepts or rejects a request (a null request may be given). */
    public interface RequestValidator {
        boolean accepts(Defaults request);
    }

    /** The loader's stored response. */
    public interface ResponseStore {
        Future2 read();
    }
}
