/*
 * A holder that cannot be instantiated; DEFAULT is typed Object though its value is a string.
 */
package unnamed;

/** Keys under which a service binding's policy factory gives its bind policies. */
public final class PolicyKeys {
    /** The policy of a plain bind, with no special handling. */
    public static final Object DEFAULT = "default";

    private PolicyKeys() {
    }
}
