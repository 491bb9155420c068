/*
 * Each constant carries a fixed int index; DEFAULT is the only one, at 0.
 */
package unnamed;

/** A flag of the override table; {@link #index} is its bit. */
public enum FlagKind {
    DEFAULT(0);

    public final int index;

    FlagKind(int index) {
        this.index = index;
    }
}
