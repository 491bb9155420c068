/*
 * A single-method callback that takes a registration and a selection and returns an untyped
 * result.
 */
package unnamed;

/** Runs a database query for an account registration. */
public interface QueryRunner {
    Object run(Object registration, Object selection);
}
