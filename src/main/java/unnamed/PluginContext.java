/*
 * One shared static instance with a single mutable, untyped activity field.
 */
package unnamed;

/** State and operations used by ImageStreamConverter. */
public final class PluginContext {
    public Object activity;
    public static final PluginContext LOGGER = new PluginContext();
}
