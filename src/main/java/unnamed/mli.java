/*
 * A single shared instance behind a private constructor; toString reports the Kotlin unit name.
 */
package unnamed;

/** The unit value ({@link #a}): the result of a coroutine step that returns nothing. */
public final class mli {
    public static final mli a = new mli();

    private mli() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
