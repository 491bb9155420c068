/*
 * Wraps a ClassLogger that each instance creates once from a class path, and starts warning-level
 * statements from it; each Statement holds one LogCall and sends one message through it.
 */
package unnamed;

/** A class's logger, whose statements are started at warning level with {@link #b()}. */
public final class aiqr {
    private final ClassLogger logger;

    private aiqr(String classPath) {
        logger = ClassLogger.create(classPath);
    }

    public static aiqr a(String classPath) {
        return new aiqr(classPath);
    }

    /** Starts a warning; {@link Statement#a} logs its message. */
    public Statement b() {
        // Each call builds a new Statement, so each warning gets its own LogCall from atWarning.
        return new Statement(logger.atWarning());
    }

    /** One log statement. */
    public static final class Statement {
        private final LogCall call;

        Statement(LogCall call) {
            this.call = call;
        }

        public void a(String message) {
            call.log(message);
        }
    }
}
