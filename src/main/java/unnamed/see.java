/*
 * Has exactly one instance, made through a private constructor, so comparing by identity with a
 * works; toString returns a fixed name.
 */
package unnamed;

/** The single value of functions that return nothing, also used to resume a coroutine with no value. */
public final class see {
    public static final see a = new see();

    private see() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
