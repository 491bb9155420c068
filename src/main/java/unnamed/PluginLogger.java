/*
 * forClassName delegates to Logger2.forClassName, and subclasses supply the two methods that start
 * a log statement.
 */
package unnamed;

/** A logger of a plugin class: the common type of {@link Logger2} under the name plugins use. */
public abstract class PluginLogger {
    protected PluginLogger() {
    }

    public static PluginLogger forClassName(String classPath) {
        return Logger2.forClassName(classPath);
    }

    /** A severe statement. */
    public abstract LogCall atSevere();

    /** A statement at the default level. */
    public abstract LogCall newEntry();
}
