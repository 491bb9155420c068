/*
 * Declares the three entry points of a one-argument suspend lambda: create, invoke and
 * invokeSuspend.
 */
package unnamed;

import kotlin.Unit;

/** An interface with {@code create}, {@code invoke}, {@code invokeSuspend}. */
public interface SuspendFunction2 {
    Continuation<Unit> create(Object value, Continuation<?> completion);
    Object invoke(Object value, Object completion);
    Object invokeSuspend(Object value);
}
