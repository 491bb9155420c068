/*
 * Stores an int kind, fixed at construction and public.
 */
package unnamed;

/** A factory of one of two kinds, chosen by its index. */
public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }
}
