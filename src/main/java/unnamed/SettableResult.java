/*
 * A ResultFuture that is also an AsyncResult. Its kind goes unchanged to the base.
 */
package unnamed;

/** A result that is set once; {@link #isDone()} tells whether it has been. */
public final class SettableResult extends ResultFuture implements AsyncResult {

    public SettableResult(int kind) {
        super(kind);
    }
}
