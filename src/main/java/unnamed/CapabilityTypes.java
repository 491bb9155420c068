/*
 * Non-instantiable helper mapping a number to a capability type code through ObjectUtils with the
 * bound 32.
 */
package unnamed;

/**
 * Code of a device capability type (numbers 0 to 31); see {@link ObjectUtils#forNumber(int, int)}.
 */
public final class CapabilityTypes {
    private CapabilityTypes() {}

    public static int fromNumber(int number) {
        return ObjectUtils.forNumber(number, 32);
    }
}
