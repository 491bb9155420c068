/*
 * Immutable holder of one capability type number, with no range check.
 */
package unnamed;

/** A capability of an account, by type number. */
public final class Capability {
    public final int type;

    public Capability(int type) {
        this.type = type;
    }
}
