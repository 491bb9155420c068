/*
 * Immutable record of a lambda's key, its tracked flag and its body, exposed as a LambdaHandle;
 * nothing here calls the body.
 */
package unnamed;

/** A composable lambda identified by a key, holding its body; {@code tracked} marks lambdas that are restartable. */
public final class KeyedLambda implements LambdaHandle {
    public final int key;
    public final boolean tracked;
    public final Object body;

    public KeyedLambda(int key, boolean tracked, Object body) {
        this.key = key;
        this.tracked = tracked;
        this.body = body;
    }
}
