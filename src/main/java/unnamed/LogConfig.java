/*
 * Holds one static logger handle created at class load from LoggerModuleFactory.
 */
package unnamed;

public final class LogConfig {
    public static final qzz LOGGER = qzy.b(LoggerModuleFactory.INSTANCE);
}
