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
    public Object listener;
    public Object validator;
    public Object store;
    public boolean fallbackEnabled;

    /** Adds this loader's parameters to the map. */
    public abstract void addParams(Map params);

    /** Adds derived parameters to the collected stats. */
    public abstract void enrichParams(Map stats);

    public abstract Object buildResult(Map params);

    public abstract Object buildResponse(Map params);

    public abstract void load(Options options, byte[] data, boolean primary);

    /** Loads from the fallback source after a failure. */
    public abstract Object loadFallback();
}
