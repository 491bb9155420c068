/*
 * A mutable holder whose public target field callers read and write directly.
 */
package unnamed;

/** Holds the target of a transition. */
public class TransitionHolder {
    public Object target;
}
