/*
 * Value class for the device's enforcement state code.
 */
package unnamed;

/**
 * Enforcement state of the device: 1 enforce, 2 no usable response, 3 unknown action,
 * 4 do not enforce.
 */
public final class EnforcementState {
    public final int state;

    public EnforcementState(int state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both use only state, so two instances with the same code are
        // interchangeable as map keys; state 4 hashes to 4.
        return o instanceof EnforcementState && ((EnforcementState) o).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }

    @Override
    public String toString() {
        // Prints the raw code, such as "EnforcementState{1}" for enforce.
        return "EnforcementState{" + state + "}";
    }
}
