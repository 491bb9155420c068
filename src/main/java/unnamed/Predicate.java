/*
 * Interface with one method, a, which tests a value and answers true or false.
 */
package unnamed;

/** A test of a value. */
public interface Predicate {
    boolean a(Object value);
}
