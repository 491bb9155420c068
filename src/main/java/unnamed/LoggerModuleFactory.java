/*
 * Supplies the optional-logger binding as the constant nbb.a.
 */
package unnamed;

/**
 * The logger module's binding of the optional logger: no custom logger is installed, so
 * {@link #INSTANCE} is the absent optional.
 */
public final class LoggerModuleFactory {
    public static final ncr INSTANCE = nbb.a;

    private LoggerModuleFactory() {
    }
}
