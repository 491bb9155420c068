/*
 * A one-method contract taking a raw Iterable and returning an untyped Object.
 */
package unnamed;

/** Turns a group of items into one batch to submit. */
public interface BatchProcessor {
    Object process(Iterable items);
}
