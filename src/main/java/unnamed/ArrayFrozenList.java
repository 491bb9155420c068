/*
 * Holds one shared empty ArgList, so callers without arguments need not allocate their own.
 */
package unnamed;

/** The empty argument list of a selection; see {@link ArgList}. */
public final class ArrayFrozenList {
    public static final ArgList EMPTY = ArgList.copyOf(new Object[0]);

    private ArrayFrozenList() {}
}
