/*
 * Holds one immutable type code set at construction; the no-argument constructor uses -1.
 */
package unnamed;

/**
 * The result of a successful biometric prompt: how the user authenticated ({@link #type}: 2
 * biometric, 1 device credential, -1 unknown).
 */
public final class rg {
    public final int type;

    public rg() {
        this(-1);
    }

    public rg(int type) {
        this.type = type;
    }
}
