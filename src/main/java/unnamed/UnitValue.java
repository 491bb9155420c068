/*
 * Single-constant enum whose toString prints kotlin.Unit instead of INSTANCE.
 */
package unnamed;

/** The single "no value" result of a function. */
public enum UnitValue {
    INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
