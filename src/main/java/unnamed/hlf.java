/*
 * Single-method interface that returns an Object from a(), with no arguments.
 */
package unnamed;

/** Reads the current value of a snapshot: {@link #a}. */
public interface hlf {
    Object a();
}
