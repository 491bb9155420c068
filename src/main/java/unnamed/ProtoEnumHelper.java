/*
 * Passes an environment number straight through; for example, 3 comes back as 3.
 */
package unnamed;

/** Reads the wire number of a protocol-buffer enum value. */
public final class ProtoEnumHelper {
    private ProtoEnumHelper() {}

    /** The environment's enum number; the build info already keeps it as a number. */
    public static int environmentNumber(int environment) {
        return environment;
    }
}
