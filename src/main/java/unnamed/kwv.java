/*
 * A single-method step contract whose argument may be absent and whose result is untyped.
 */
package unnamed;

/** A task step of the growth-kit jobs that is run with an optional argument. */
public interface kwv {
    Object b(Object argument);
}
