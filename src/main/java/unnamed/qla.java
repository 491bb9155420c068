/*
 * Cannot be instantiated; a never returns normally, so any caller that asks for the unknown
 * value's number gets IllegalArgumentException.
 */
package unnamed;

/** Proto enum helpers: the unrecognized enum value has no wire number. */
public final class qla {
    private qla() {}

    /** The wire number of the unrecognized value: always throws. */
    public static int a() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
