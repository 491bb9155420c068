/*
 * Stores one handler reference, typed as Object so that either kind fits.
 */
package unnamed;

/** Holds the handler messages are delivered to (an android.os.Handler, or a {@link VerdictStore}). */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
