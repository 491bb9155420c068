/*
 * An immutable holder of the preset kind, fixed at construction.
 */
package unnamed;

/** Options a client library is initialized with; the kind selects the preset. */
public final class InitOptions {
    public final int kind;

    public InitOptions(int kind) {
        this.kind = kind;
    }
}
