/*
 * Has no fields, and the constructor is private, so DEFAULT is the only instance.
 */
package unnamed;

/** Options of one logged Populous event; {@link #DEFAULT} logs it as is. */
public final class LogOptions {
    public static final LogOptions DEFAULT = new LogOptions();

    private LogOptions() {}
}
