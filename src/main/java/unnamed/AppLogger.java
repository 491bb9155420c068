/*
 * Adds only a factory and atFine; atFine returns the same call as atVerbose, so fine-level
 * messages are logged as verbose.
 */
package unnamed;

/** A {@link Logger2} that also offers the fine level (logged as verbose). */
public class AppLogger extends Logger2 {
    protected AppLogger(String classPath) {
        super(classPath);
    }

    public static AppLogger forClassName(String classPath) {
        return new AppLogger(classPath);
    }

    public LogCall atFine() {
        return atVerbose();
    }
}
