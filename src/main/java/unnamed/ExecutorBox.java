/*
 * A mutable holder with one untyped executor field, which is null until assigned.
 */
package unnamed;

/** Holds the executor a registry resolved for a scheduler. */
public class ExecutorBox {
    public Object executor;
}
