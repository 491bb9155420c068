/*
 * Carries a single untyped result in a public, mutable field.
 */
package unnamed;

/** The response to a record request. */
public class RecordResponse {
    public Object result;
}
