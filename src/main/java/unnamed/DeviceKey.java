/*
 * Holds three strings that are set once by the constructor and never changed afterwards; they are
 * visible only inside the package.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class DeviceKey {
    final String p0;
    final String p1;
    final String p2;

    public DeviceKey(String arg0, String arg1, String arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
