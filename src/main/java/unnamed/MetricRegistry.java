/*
 * forName relies on ConcurrentHashMap.computeIfAbsent, which is atomic per key, so concurrent
 * callers using one name share one registry; registries are never removed, and a null name throws
 * NullPointerException. The exporter field is volatile, so every thread sees its latest
 * assignment.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A named set of metrics, shared by every user of the same name, with the exporter that sends them. */
public final class MetricRegistry {
    private static final Map<String, MetricRegistry> REGISTRIES = new ConcurrentHashMap<>();

    public final String name;
    /** The exporter set by the first user, or null. */
    public volatile MetricExporter exporter;

    private MetricRegistry(String name) {
        this.name = name;
    }

    /** The registry of the given name, made on first use. */
    public static MetricRegistry forName(String name) {
        return REGISTRIES.computeIfAbsent(name, MetricRegistry::new);
    }
}
