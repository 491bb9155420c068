/*
 * isAvailable always returns false. create returns an instance whose execute does nothing, so
 * running it has no effect.
 */
package unnamed;

/** A start-up hook run when the push messaging channel is created; the built-in one does nothing. */
public class Executable {
    /** Whether a built-in hook should run when the app provides none; it need not. */
    public static boolean isAvailable() {
        return false;
    }

    /** The built-in hook. */
    public static Executable create() {
        return new Executable();
    }

    public void execute() {
    }
}
