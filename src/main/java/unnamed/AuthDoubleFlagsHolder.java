/*
 * Registers a double flag, default 0.0001, on AuthAccountClientConfig at class initialization.
 */
package unnamed;

public final class AuthDoubleFlagsHolder {
    public static final DoubleFlag doubleFlag;
    static {
        Object registration = AuthAccountClientConfig.flagsConfig.createDoubleFlag("45687057", 0.0001);
        doubleFlag = (DoubleFlag) registration;
    }
}
