/*
 * Registers a long flag, default 180, on ConnectionsFlagsConfig at class initialization.
 */
package unnamed;

public final class PrimesFlagsHolder {
    public static final LongFlag primesIntFlag;

    static {
        primesIntFlag = (LongFlag) ConnectionsFlagsConfig.flagsConfig.createLongFlag("45381971", 180L);
    }
}
