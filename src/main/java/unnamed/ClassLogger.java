/*
 * A thin facade over Logger2. Every factory builds a new instance wrapping Logger2.forClassName of
 * the path, and each level method returns the matching Logger2 call.
 */
package unnamed;

/** Logger for one class (named by its slash-separated path); statements go through {@link Logger2}. */
public final class ClassLogger {
    private final Logger2 logger;

    private ClassLogger(String classPath) {
        this.logger = Logger2.forClassName(classPath);
    }

    /**
     * Each call creates a new ClassLogger, so two calls with the same path give distinct wrappers.
     */
    public static ClassLogger create(String classPath) {
        return new ClassLogger(classPath);
    }

    /** Same as {@link #create}. */
    public static ClassLogger forClassName(String classPath) {
        return new ClassLogger(classPath);
    }

    /** Same as {@link #create}. */
    public static ClassLogger forInjectedClassName(String classPath) {
        return new ClassLogger(classPath);
    }

    /** Same as {@link #create}. */
    public static ClassLogger forName(String classPath) {
        return new ClassLogger(classPath);
    }

    public LogCall atSevere() {
        return logger.atSevere();
    }

    public LogCall atError() {
        return logger.atError();
    }

    public LogCall atWarning() {
        return logger.atWarning();
    }

    public LogCall atInfo() {
        return logger.atInfo();
    }

    /** Same as {@link #atSevere()}. */
    public LogCall c() {
        return logger.atSevere();
    }

    /** Starts a statement at the default (error) level. */
    public LogCall newEntry() {
        return logger.newEntry();
    }

    /** Starts a statement at the default (error) level. */
    public LogVerifier begin() {
        // Unlike the other starters this returns a LogVerifier, taken from Logger2.begin.
        return logger.begin();
    }
}
