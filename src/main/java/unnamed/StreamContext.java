/*
 * Holds a single public PluginContext reference as a plain mutable field.
 */
package unnamed;

/** State and operations used by ImageStreamConverter. */
public final class StreamContext {
    public PluginContext pluginContext;
}
