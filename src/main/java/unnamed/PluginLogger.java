package unnamed;

/** A logger of a plugin class; statements go through a {@link Logger2} of the same class. */
public final class PluginLogger {
    private final Logger2 delegate;

    private PluginLogger(String classPath) {
        this.delegate = Logger2.forClassName(classPath);
    }

    public static PluginLogger forClassName(String classPath) {
        return new PluginLogger(classPath);
    }

    public Object atSevere() {
        return delegate.atSevere();
    }

    /** A statement at the default level. */
    public Object newEntry() {
        return delegate.newEntry();
    }
}
