/*
 * Immutable pair that ties a Throwable to the den that raised it; both fields are set only in the
 * constructor.
 */
package unnamed;

/**
 * Error event: the failure {@link #a} raised by the source {@link #b}.
 */
public final class eev {
    public final Throwable a;
    public final den b;

    public eev(Throwable cause, den source) {
        this.a = cause;
        this.b = source;
    }
}
