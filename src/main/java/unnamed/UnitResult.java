/*
 * Non-instantiable holder whose INSTANCE field is the same object as mli.a.
 */
package unnamed;

/** The unit result of a callback that returns nothing; see {@link mli}. */
public final class UnitResult {
    public static final mli INSTANCE = mli.a;

    private UnitResult() {}
}
